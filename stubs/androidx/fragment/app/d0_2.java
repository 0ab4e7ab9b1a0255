// Stand-in for androidx FragmentManager under its shrunk name.
package androidx.fragment.app;

public class d0_2 extends FragmentManager {
    public d0_2(android.app.FragmentManager fragments) {
        super(fragments);
    }

    public final Fragment E(String tag) {
        return findFragmentByTag(tag);
    }
}
