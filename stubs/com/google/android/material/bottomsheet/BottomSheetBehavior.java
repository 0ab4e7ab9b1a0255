// Stand-in for material's BottomSheetBehavior: the sheet's state shows as its view's visibility.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public final View view;
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior(View view) {
        this.view = view;
    }

    /** The behavior of a sheet view, made on first use. */
    public static BottomSheetBehavior from(View view) {
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            // Kept in the view's tag, overwriting any tag there, where the real from() reads it
            // from the CoordinatorLayout params.
            view.setTag(new BottomSheetBehavior(view));
        }
        return (BottomSheetBehavior) view.getTag();
    }

    public final void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public final int getState() {
        return state;
    }

    public final void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public final void setState(int state) {
        if (state == this.state || (state == STATE_HIDDEN && !hideable)) {
            return;
        }
        this.state = state;
        // The state changes at once, with no settling state or onSlide calls, unlike the animated
        // real sheet.
        view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
