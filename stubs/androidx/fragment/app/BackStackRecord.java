// Stand-in for androidx BackStackRecord (a fragment transaction), on a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;
    /** Whether this transaction may go on the back stack. */
    public boolean h = true;
    /** Whether it goes on the back stack when committed, and under which name. */
    public boolean g;
    public String i;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fragments.beginTransaction();
    }

    /** Adds (op 1) the fragment to the container. */
    public final void c(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** Replaces what the container shows. */
    public final void d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public final int f() {
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commit();
    }
}
