/*
 * Handles the send button. It checks the typed code, locks the form and emits the code over
 * KidSocket; CodeSuccessRunnable or CodeNotFoundRunnable unlocks the form again.
 */
package app.kid.code;

import android.app.Activity;
import android.view.View;

import com.norleren.gpslocator.parent.R;

import app.kid.socket.KidSocket;

public final class CodeSubmitClickListener implements View.OnClickListener {
    public final CodeFragment codeFragment;

    public CodeSubmitClickListener(CodeFragment codeFragment) {
        this.codeFragment = codeFragment;
    }

    @Override
    public final void onClick(View view) {
        // When KidSocket.gpsEnabled() returns false, the click does nothing at all, not even show
        // an error.
        if (KidSocket.gpsEnabled()) {
            String codeString = codeFragment.etCode.getText().toString();
            // An empty field shows the required-code error and leaves the form usable; the watcher
            // normally keeps the button disabled in this case.
            if (codeString.length() == 0) {
                codeFragment.tilCode.setError(codeFragment.getString(R.string.code_required));
                codeFragment.progressBar.setVisibility(View.INVISIBLE);
                codeFragment.etCode.setEnabled(true);
                codeFragment.btnSend.setEnabled(true);
                return;
            }
            Activity activity = codeFragment.getActivity();
            // The form is not locked yet at this point, so returning here leaves nothing to
            // restore.
            if (activity == null) {
                codeFragment.tilCode.setError(codeFragment.getString(R.string.unknown_err));
                return;
            }
            // Input stays locked, with progress shown, until CodeNotFoundRunnable or CodeSuccessRunnable unlocks it.
            codeFragment.progressBar.setVisibility(View.VISIBLE);
            codeFragment.etCode.setEnabled(false);
            codeFragment.btnSend.setEnabled(false);
            KidSocket.instance.emit("code_kid_to_family", codeString);
        }
    }
}
