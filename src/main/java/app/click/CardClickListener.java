/*
 * Shares the kid's invite code as plain text through the system chooser, but only for a type-2
 * listener; other types ignore the tap.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.kid.socket.KidSocket;

/**
 * Type 2 shares the link that brings another kid into the family, with the current kid code.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int clickType;
    public final Fragment host;

    public CardClickListener(int clickType, Fragment host) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (clickType == 2) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The code is read from the KidSocket singleton at tap time, so the latest code the
            // server sent is shared; a null instance would throw here.
            send.putExtra(Intent.EXTRA_TEXT, "https://app.example/kid?code=" + KidSocket.instance.kidCode.code);
            host.startActivity(Intent.createChooser(send, null));
        }
    }
}
