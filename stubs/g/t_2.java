// Stand-in for the location settings check call: location is on when GPS or network location is on.
package g;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public final class t_2 {
    public final r3.d_2 request;

    public t_2(r3.d_2 request) {
        this.request = request;
    }

    public Task run(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The request's contents are ignored, where Play services checks them and resolves through
        // its own dialog.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return new Task(null);
        }
        return new Task(new ResolvableApiException(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }
}
