/*
 * Opens the system screen asking to let this app skip battery optimizations, but only for a
 * listener built with click type 2; any other type ignores the tap.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Type 2 asks the system to ignore battery optimizations for this app.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int clickType;
    public final Fragment host;

    public ButtonClickListener(int clickType, Fragment host) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (clickType == 2) {
            // requireActivity throws if the host fragment is detached, so the tap must come while
            // it is attached.
            host.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + host.requireActivity().getPackageName())));
        }
    }
}
