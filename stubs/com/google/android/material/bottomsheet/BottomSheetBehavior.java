// Stand-in for material's BottomSheetBehavior: the sheet's state shows as its view's visibility.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public static final int STATE_HIDDEN = 5;

    public final View view;
    /** The state: 3 expanded, 4 collapsed, 5 hidden. */
    public int J = 4;
    public boolean hideable;
    public final ArrayList<BottomSheetCallback> U = new ArrayList<>();

    public BottomSheetBehavior(View view) {
        this.view = view;
    }

    /** The behavior of a sheet view, made on first use. */
    public static BottomSheetBehavior w(View view) {
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            view.setTag(new BottomSheetBehavior(view));
        }
        return (BottomSheetBehavior) view.getTag();
    }

    public final void C(boolean hideable) {
        this.hideable = hideable;
    }

    public final void E(int state) {
        if (state == J || (state == STATE_HIDDEN && !hideable)) {
            return;
        }
        J = state;
        view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(U)) {
            callback.b(state);
        }
    }

    public abstract static class BottomSheetCallback {
        /** The state changed. */
        public abstract void b(int newState);

        /** The sheet slid. */
        public abstract void a();
    }
}
