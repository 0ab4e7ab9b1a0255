package app.home;

import p6.i_2;

public final class LocationPermissions {

    public interface PermissionHost {
    }

    /**
     * True only when neither coarse nor fine location passes i_2.a; one passing is enough to
     * return false.
     */
    public static boolean areLocationPermissionsDenied() {
        for (String string : new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}) {
            if (i_2.a(string)) {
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
