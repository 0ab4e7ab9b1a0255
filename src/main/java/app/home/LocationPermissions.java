package app.home;

import com.gun0912.tedpermission.TedPermissionUtil;

public final class LocationPermissions {

    public interface PermissionHost {
    }

    /**
     * True only when neither coarse nor fine location passes TedPermissionUtil.isGranted; one passing is enough to
     * return false.
     */
    public static boolean areLocationPermissionsDenied() {
        for (String string : new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}) {
            if (TedPermissionUtil.isGranted(string)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True once location may be used: coarse or fine location is granted.
     */
    public static boolean hasLocationServiceGranted() {
        return !areLocationPermissionsDenied();
    }
}
