/*
 * Lazily created single holder of the app's private my_pref_helper preferences.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public final SharedPreferences preferences;

    public static PrefsHelper instance;

    public PrefsHelper(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("my_pref_helper", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        // Not synchronized; later calls ignore their context and return the first instance.
        if (instance == null)
            instance = new PrefsHelper(context);
        return instance;
    }
}
