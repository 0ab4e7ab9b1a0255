// Stand-in for androidx FragmentManager, handing on to the activity's framework FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager fragments;

    public FragmentManager(android.app.FragmentManager fragments) {
        this.fragments = fragments;
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fragments.findFragmentByTag(tag);
    }
}
