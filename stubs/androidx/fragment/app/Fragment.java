// Stand-in for androidx Fragment, on the framework's android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public final FragmentActivity requireActivity() {
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /**
     * Always the activity's manager, even for nested fragments, unlike androidx.
     */
    public final FragmentManager getParentFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }
}
