/*
 * Saves the terms_accepted flag as true, then shows CodeFragment under the tag "kid_code".
 */
package app.kid.code;

import android.view.View;

import app.util.AppUtils;

import app.home.PrefsHelper;

public final class TermsAcceptClickListener implements View.OnClickListener {
    public final AcceptTermsFragment fragment;

    public TermsAcceptClickListener(AcceptTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // apply updates the preferences in memory at once and writes them to disk in the
        // background, so the navigation that follows is not blocked.
        PrefsHelper.getInstance(fragment.getActivity()).preferences.edit().putBoolean("terms_accepted", true).apply();
        AppUtils.showFragment(fragment, CodeFragment.newInstance(), "kid_code");
    }
}
