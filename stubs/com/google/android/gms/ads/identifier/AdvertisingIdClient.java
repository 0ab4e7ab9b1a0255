// Stands for com.google.android.gms.ads.identifier.AdvertisingIdClient.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.io.IOException;

public class AdvertisingIdClient {
    // The id is the one Play services keep in the secure settings under "advertising_id".
    public static Info getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        // Works on any thread here, while the Play services client throws IllegalStateException
        // when called on the main thread.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        return new Info(Settings.Secure.getString(context.getContentResolver(), "advertising_id"));
    }

    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
