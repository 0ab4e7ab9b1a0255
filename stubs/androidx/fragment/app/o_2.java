// Stand-in for androidx Fragment under its shrunk name.
package androidx.fragment.app;

public class o_2 extends Fragment {
}
