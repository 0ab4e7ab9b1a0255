// Stand-in for androidx BackStackRecord under its shrunk name.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(d0_2 manager) {
        super(manager);
    }
}
