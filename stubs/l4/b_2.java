// Stand-in for material's MaterialAlertDialogBuilder, building a framework AlertDialog.
package l4;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final Context context;
    public final AlertParams a = new AlertParams();
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;

    public b_2(Context context) {
        this.context = context;
    }

    public final b_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public final b_2 c(CharSequence text) {
        negativeText = text;
        return this;
    }

    public final AlertDialog a() {
        return new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, null).create();
    }

    public static final class AlertParams {
        /** Title and message. */
        public CharSequence d;
        public CharSequence f;
    }
}
