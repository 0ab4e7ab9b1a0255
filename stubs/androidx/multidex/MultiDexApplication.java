// Stands for androidx's MultiDexApplication: on this host an Application needs no extra dex set-up.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
