// Stand-in for TedPermission's check, asking the host about the application's permissions.
package com.gun0912.tedpermission;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public final class TedPermissionUtil {
    /** True when every permission is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ActivityThread.currentApplication().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
