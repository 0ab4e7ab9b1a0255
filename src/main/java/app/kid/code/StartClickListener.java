/*
 * Opens the terms screen from the start button by building a fragment transaction by hand and
 * committing it with a back-stack entry, so the change is recorded and can be popped.
 */
package app.kid.code;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norleren.gpslocator.parent.R;

public final class StartClickListener implements View.OnClickListener {
    public final StartFragment startFragment;

    public StartClickListener(StartFragment startFragment) {
        this.startFragment = startFragment;
    }

    @Override
    public final void onClick(View view) {
        StartFragment startFragment = this.startFragment;
        Fragment acceptTermsFragment = new AcceptTermsFragment();
        Bundle args = new Bundle();
        acceptTermsFragment.setArguments(args);
        FragmentManager fragmentManager = startFragment.getParentFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // Places the new fragment in R.id.myFrameLayout under the tag "kid_accept", so it can
        // later be found by that tag.
        fragmentTransaction.doAddOp(R.id.myFrameLayout, acceptTermsFragment, "kid_accept", 1);
        // Add to the back stack without a name, then commit
        if (!fragmentTransaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            fragmentTransaction.mAddToBackStack = true;
            fragmentTransaction.mName = null;
            // commit schedules the transaction rather than running it at once.
            fragmentTransaction.commit();
        }
    }
}
