// Stand-in for androidx FragmentActivity, on the framework's android.app.Activity and its fragments.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    /** The back dispatcher. */
    public final OnBackPressedDispatcher r = new OnBackPressedDispatcher();
    private d0_2 manager;

    public final d0_2 z() {
        if (manager == null) {
            manager = new d0_2(getFragmentManager());
        }
        return manager;
    }

    public final FragmentManager getSupportFragmentManager() {
        return z();
    }

    /** Called once the activity and its fragments have resumed. */
    public void onResumeFragments() {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    @Override
    public void onBackPressed() {
        if (!r.b()) {
            super.onBackPressed();
        }
    }
}
