// Stand-in for androidx FragmentActivity, on the framework's android.app.Activity and its fragments.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
    private FragmentManager manager;

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    public final FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            // Wraps the framework's fragment manager, whereas androidx keeps its own manager apart
            // from the framework one.
            manager = new FragmentManager(getFragmentManager());
        }
        return manager;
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
        if (!dispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
