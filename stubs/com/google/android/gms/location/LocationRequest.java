// Stand-in for Play services' LocationRequest.
package com.google.android.gms.location;

public final class LocationRequest {
    /** A request with the default settings. */
    public static LocationRequest create() {
        return new LocationRequest();
    }
}
