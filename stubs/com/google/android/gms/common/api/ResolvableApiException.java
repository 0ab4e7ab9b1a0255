// Stand-in for Play services' ResolvableApiException: a failure the user can resolve in a settings screen.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;

public final class ResolvableApiException extends Exception {
    public final Intent resolution;

    public ResolvableApiException(Intent resolution) {
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        // Starts a plain Intent, unlike the real PendingIntent resolution.
        activity.startActivityForResult(resolution, requestCode);
    }
}
