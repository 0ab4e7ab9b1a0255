/*
 * Keeps the accept button's enabled state equal to the checkbox's checked state, so accepting
 * requires a ticked box.
 */
package app.kid.code;

import android.widget.CompoundButton;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AcceptTermsFragment fragment;

    public TermsCheckListener(AcceptTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fragment.btnAccept.setEnabled(z);
    }
}
