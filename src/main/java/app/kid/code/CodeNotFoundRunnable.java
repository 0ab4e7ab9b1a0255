/*
 * Runs after a code is rejected: it undoes the lock set by CodeSubmitClickListener, hiding
 * progress and re-enabling the field and button, and shows the not-found error on the input
 * layout.
 */
package app.kid.code;

import android.view.View;

import com.norleren.gpslocator.parent.R;

public final class CodeNotFoundRunnable implements Runnable {
    public final CodeFragment codeFragment;

    public CodeNotFoundRunnable(CodeFragment codeFragment) {
        this.codeFragment = codeFragment;
    }

    @Override
    public final void run() {
        codeFragment.progressBar.setVisibility(View.INVISIBLE);
        codeFragment.tilCode.setError(codeFragment.getString(R.string.code_notfound));
        codeFragment.etCode.setEnabled(true);
        codeFragment.btnSend.setEnabled(true);
    }
}
