package app.kid.code;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.o_2;

import com.norleren.gpslocator.parent.R;

public final class StartClickListener implements View.OnClickListener {
    public final StartFragment startFragment;

    public StartClickListener(StartFragment startFragment) {
        this.startFragment = startFragment;
    }

    @Override
    public final void onClick(View view) {
        StartFragment startFragment = this.startFragment;
        o_2 acceptTermsFragment = new AcceptTermsFragment();
        Bundle args = new Bundle();
        acceptTermsFragment.S(args);
        d0_2 fragmentManager = startFragment.o();
        a_2 fragmentTransaction = new a_2(fragmentManager);
        // Tagged "kid_accept" inside myFrameLayout.
        fragmentTransaction.c(R.id.myFrameLayout, acceptTermsFragment, "kid_accept", 1);
        // Add to the back stack without a name, then commit
        if (!fragmentTransaction.h) {
            // Thrown when this transaction is not allowed on the back stack; nothing is committed
            // in that case.
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            fragmentTransaction.g = true;
            fragmentTransaction.i = null;
            fragmentTransaction.f();
        }
    }
}
