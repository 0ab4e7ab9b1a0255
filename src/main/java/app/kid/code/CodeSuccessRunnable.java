/*
 * Runs after a code is accepted: it clears the lock set on submit and then shows HomeFragment
 * under the tag "kid_home".
 */
package app.kid.code;

import android.view.View;

import app.util.AppUtils;

import app.home2.HomeFragment;

public final class CodeSuccessRunnable implements Runnable {
    public final CodeFragment codeFragment;

    public CodeSuccessRunnable(CodeFragment codeFragment) {
        this.codeFragment = codeFragment;
    }

    @Override
    public final void run() {
        CodeFragment codeFragment = this.codeFragment;
        codeFragment.progressBar.setVisibility(View.INVISIBLE);
        codeFragment.etCode.setEnabled(true);
        codeFragment.btnSend.setEnabled(true);
        // The controls are unlocked before navigating, so this fragment is not left disabled if it
        // is shown again.
        AppUtils.showFragment(this.codeFragment, HomeFragment.newInstance(), "kid_home");
    }
}
