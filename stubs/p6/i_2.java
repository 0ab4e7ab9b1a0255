// Stand-in for the permission library's check, asking the host about the application's permissions.
package p6;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public final class i_2 {
    /** True when the permission is granted. */
    public static boolean a(String permission) {
        return ActivityThread.currentApplication().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
