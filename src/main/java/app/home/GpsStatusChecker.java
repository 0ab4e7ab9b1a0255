/*
 * Tells whether the device can get any position: either satellite or network location being on
 * counts, and only both off gives false.
 */
package app.home;

import android.content.Context;
import android.location.LocationManager;

public final class GpsStatusChecker {
    /**
     * True when GPS or network location is on.
     */
    public static boolean isEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
