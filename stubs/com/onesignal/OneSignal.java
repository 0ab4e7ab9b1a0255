// Stands for the OneSignal push SDK's entry class: it keeps the app's context and app id, and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static Context appContext;
    private static String appId;

    // log level set-up: nothing to set here
    public static void T() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        // Only stored, where the real SDK goes on to register the device for push.
        appId = id;
    }
}
