// Stand-in for Play services' SettingsClient.
package n3;

import android.app.Activity;

import com.google.android.gms.common.api.b_2;

public final class l_2 extends b_2 {
    public l_2(Activity activity) {
        super(activity);
    }
}
