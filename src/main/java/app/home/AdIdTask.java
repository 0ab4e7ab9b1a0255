/*
 * Fetches the advertising id off the main thread and hands it to an AdIdListener on the main
 * thread. doInBackground always returns a string rather than null. onPostExecute picks which
 * listener method to call from the notifySuccess flag given at construction.
 */
package app.home;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class AdIdTask extends AsyncTask<Void, Void, String> {

    public final Context context;
    public final AdIdListener listener;
    /**
     * Set by the caller; onPostExecute does not check whether an id was actually found.
     */
    public final boolean notifySuccess;

    public AdIdTask(Context context, AdIdListener listener, boolean notifySuccess) {
        this.context = context;
        this.notifySuccess = notifySuccess;
        this.listener = listener;
    }

    @Override
    public final String doInBackground(Void... voids) {
        String advertId = "";
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            try {
                advertId = adInfo.getId();
                // A null id and the all-zero id both end up as an empty string.
                if (advertId == null || advertId.equals("00000000-0000-0000-0000-000000000000")) {
                    advertId = "";
                }
            } catch (NullPointerException e) {
                Log.d("p_fetchadid" , "ad id getirilemedi!");
                e.printStackTrace();
            }
        } catch (IOException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        return advertId;
    }

    @Override
    public final void onPostExecute(String advertId) {
        super.onPostExecute(advertId);
        Log.d("p_fetchadid" , "advertId2: " + advertId);

        if (notifySuccess) {
            listener.onSuccess(advertId);
        } else {
            listener.onFailure(advertId);
        }
    }
}
