/*
 * Initializes the OneSignal SDK with the application context and an app id when the application
 * process starts.
 */
package com.norleren.gpslocator.parent;

import androidx.multidex.MultiDexApplication;

import com.onesignal.OneSignal;

public class MainApplication extends MultiDexApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.T();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
