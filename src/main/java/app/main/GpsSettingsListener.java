/*
 * Handles the finished location settings check. Only a resolvable failure, one where location can
 * be switched on, opens the system dialog; success and other failures do nothing. The dialog's
 * result returns to the activity with request code 2426.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norleren.gpslocator.parent.MainActivity;

/**
 * Outcome of the location settings check: when location is off, asks the user to turn it on.
 */
public final class GpsSettingsListener implements OnCompleteListener {
    public final MainActivity activity;

    public GpsSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.getException() instanceof ResolvableApiException) {
            Log.d("kid_main", "location is off, ask to turn it on");
            ((ResolvableApiException) task.getException()).startResolutionForResult(activity, 2426);
        }
    }
}
