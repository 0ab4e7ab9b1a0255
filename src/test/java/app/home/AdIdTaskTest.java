/*
 * Checks what AdIdTask reports to its listener. The notifySuccess flag alone picks onSuccess or
 * onFailure. The id depends on whether Play services is installed and on the stored advertising
 * id.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdIdTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String reported;

    /**
     * Installs a Play services package with the library's own version code, so a version check
     * passes, and stores the id that the test expects back.
     */
    private void playServices(String id) {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.google.android.gms";
        p.setLongVersionCode(com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        shadowOf(app.getPackageManager()).installPackage(p);
        Settings.Secure.putString(app.getContentResolver(), "advertising_id", id);
    }

    /**
     * get waits for the background part, and idling the main looper delivers the listener call;
     * reported holds the latest call.
     */
    private String run(boolean notifySuccess) throws Exception {
        new AdIdTask(app, new AdIdListener() {
            public void onSuccess(String id) {
                reported = "success:" + id;
            }

            public void onFailure(String id) {
                reported = "failure:" + id;
            }
        }, notifySuccess).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reported;
    }

    @Test
    public void reportsIdAsFlagSays() throws Exception {
        String id = UUID.randomUUID().toString();
        playServices(id);
        // The same id is reported both times: the flag set to true gives success, and false gives
        // failure.
        assertEquals("success:" + id, run(true));
        assertEquals("failure:" + id, run(false));
    }

    @Test
    public void noPlayServicesOrZeroIdGivesEmpty() throws Exception {
        // Without Play services the id comes back empty, and the flag still picks the method.
        assertEquals("success:", run(true));
        playServices("00000000-0000-0000-0000-000000000000");
        // An all-zero id is expected to come back empty as well.
        assertEquals("failure:", run(false));
    }
}
