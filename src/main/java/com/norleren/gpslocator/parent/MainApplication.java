package com.norleren.gpslocator.parent;

import c1.b_2;

import com.onesignal.OneSignal;

/**
 * Sets up OneSignal once per process, before any activity starts.
 */
public class MainApplication extends b_2 {

    @Override
    public final void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.T();
        OneSignal.B(this);
        OneSignal.R("YOUR_ONESIGNAL_APP_ID");
    }
}
