// Stands for androidx's MultiDexApplication: on this host an Application needs no extra dex set-up.
package c1;

import android.app.Application;

public class b_2 extends Application {
}
