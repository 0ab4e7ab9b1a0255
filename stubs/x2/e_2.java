// Stands for com.google.android.gms.common.GoogleApiAvailability: asks the host's PackageManager.
package x2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class e_2 {
    public static final e_2 d = new e_2();

    // 0 when Play services are installed in at least the client's version, 1 when missing, 2 when too old.
    public int c(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.getLongVersionCode() < minApkVersion ? 2 : 0;
    }
}
