/*
 * Keeps the send button in step with the code field, and clears any shown error as soon as the
 * user edits the field.
 */
package app.kid.code;

import android.text.Editable;
import android.text.TextWatcher;

public final class CodeTextWatcher implements TextWatcher {
    public final CodeFragment codeFragment;

    public CodeTextWatcher(CodeFragment codeFragment) {
        this.codeFragment = codeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        codeFragment.tilCode.setError("");
        // For example, typing "A" gives length 1 and enables sending; deleting it back to ""
        // disables sending again.
        if (charSequence.length() == 0) {
            codeFragment.btnSend.setEnabled(false);
        } else {
            codeFragment.btnSend.setEnabled(true);
        }
    }
}
