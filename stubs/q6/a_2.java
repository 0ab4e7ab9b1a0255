// Stand-in for the permission library's request: when a permission is missing, its own activity
// (PermissionActivity) asks the system, and grant or denial goes to the listener.
package q6;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import p6.b_2;
import p6.i_2;

public final class a_2 {
    /** The request that PermissionActivity asks for. */
    static a_2 asking;
    /** Listener, permissions, and the message shown on denial. */
    public b_2 b;
    public String[] c;
    public String d;

    public final void a() {
        for (String permission : c) {
            if (!i_2.a(permission)) {
                asking = this;
                Context app = ActivityThread.currentApplication();
                app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        b.a();
    }
}
