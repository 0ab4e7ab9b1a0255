// Stand-in for androidx Fragment (short members as the shrunk code calls them), on the framework's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** Set by the lifecycle methods, as androidx's "super was called" flag. */
    public boolean N;

    public void B(Bundle savedInstanceState) {
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void L(View view) {
    }

    public void H() {
        N = true;
    }

    public void D() {
        N = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        H();
    }

    @Override
    public final void onPause() {
        super.onPause();
        D();
    }

    public final void S(Bundle args) {
        setArguments(args);
    }

    public final FragmentActivity k() {
        return (FragmentActivity) getActivity();
    }

    public final Context m() {
        return getContext();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final FragmentActivity O() {
        FragmentActivity activity = k();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final d0_2 o() {
        return O().z();
    }

    public final boolean x() {
        return isAdded();
    }

    public final void T(Intent intent) {
        startActivity(intent);
    }
}
