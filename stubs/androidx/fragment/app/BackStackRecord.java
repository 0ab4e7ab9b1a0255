// Stand-in for androidx BackStackRecord (a fragment transaction), on a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction transaction;
    public boolean mAllowAddToBackStack = true;
    public boolean mAddToBackStack;
    public String mName;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.fragments.beginTransaction();
    }

    /** Adds (op 1) the fragment to the container. */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        // op is ignored and the fragment is always added, whereas androidx records whatever op is
        // passed.
        transaction.add(containerViewId, fragment, tag);
    }

    public final void replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public final int commit() {
        if (mAddToBackStack) {
            transaction.addToBackStack(mName);
        }
        return transaction.commit();
    }
}
