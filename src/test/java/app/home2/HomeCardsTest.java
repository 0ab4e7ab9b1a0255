/*
 * Drives the home screen's status cards for location permission, location switched off and battery
 * optimization, and checks what each card's button asks of the system. Tests set the device state
 * through shadows and let the screen recheck on resume or on a providers-changed broadcast. The
 * cards are then read as a short code. Permission requests are answered by building the permission
 * library's activity from the started intent and feeding it results.
 */
package app.home2;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.norleren.gpslocator.parent.MainActivity;
import com.norleren.gpslocator.parent.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.Host;
import app.kid.socket.KidSocket;
import server.FamilyServer;

@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    ShadowApplication app;

    @Before
    public void setUp() {
        Host.reset();
        controller = Host.home();
        activity = controller.get();
        app = shadowOf(activity.getApplication());
    }

    /**
     * GPS follows locationOn while network location is always off, so GpsStatusChecker's answer
     * depends only on locationOn; batteryIgnored sets whether the app is exempt from battery
     * optimization.
     */
    private void host(boolean locationOn, boolean batteryIgnored) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(activity.getPackageName(), batteryIgnored);
    }

    /** Which cards show (location, GPS, battery: 1 or 0) and the status icon. */
    private String cards() {
        // The status icon is identified by the resource it was created from; any other icon reads
        // "none".
        int icon = shadowOf(((ImageView) activity.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId();
        // For example, "100 warning" means only the location card shows and the icon warns.
        return "" + shown(R.id.cv_perm_location) + shown(R.id.cv_perm_gps) + shown(R.id.cv_battery)
                + (icon == R.drawable.ic_status_ok ? " ok" : icon == R.drawable.ic_status_warning ? " warning" : " none");
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    /** The system's answer to what the permission library's activity asks for; returns what it asked. */
    private String answer(boolean grant) {
        Intent started = app.getNextStartedActivity();
        // The started intent is the library's request, and setup runs that activity so it asks the
        // system.
        ActivityController<com.gun0912.tedpermission.TedPermissionActivity> asking = Robolectric.buildActivity(com.gun0912.tedpermission.TedPermissionActivity.class, started).setup();
        // These asked permissions are what the method returns; when granting, they are granted
        // first so later checks see them.
        String[] asked = shadowOf(asking.get()).getLastRequestedPermission().requestedPermissions;
        if (grant) {
            app.grantPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Every asked permission gets the same result, all granted or all denied, under request
        // code 1.
        asking.get().onRequestPermissionsResult(1, asked, results);
        // The library's activity must close after a single answer.
        assertTrue(asking.get().isFinishing());
        Host.settle();
        return String.join(" ", asked);
    }

    private void resume() {
        // Pausing and resuming makes the screen recheck permissions and device state.
        controller.pause().resume();
        Host.settle();
    }

    @Test
    public void missingPermissionIsAskedForThenCardsFollow() {
        host(true, true);
        resume();
        // With no permission yet, only the location card shows.
        assertEquals("100 warning", cards());
        Host.click(activity, R.id.btn_perm_location);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.location_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.location_desc), shadowOf(dialog).getMessage().toString());
        // Accepting the explanation dialog leads on to the permission request.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        // Foreground location is asked first, coarse then fine; background location comes in a
        // second request after the first is granted.
        assertEquals(ACCESS_COARSE_LOCATION + " " + ACCESS_FINE_LOCATION, answer(true));
        assertEquals(ACCESS_BACKGROUND_LOCATION, answer(true));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_perm_warning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        // With everything granted, the warning hides, the content shows and every card is gone.
        assertEquals("000 ok", cards());
        // A simulated GPS fix reaches the family server as the kid's position text, with latitude
        // and longitude joined by a comma.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(Host.at(41.5, 29.25));
        Host.settle();
        assertEquals("41.5,29.25", FamilyServer.instance.kids.get(KidSocket.instance.kidId).position);
    }

    @Test
    public void deniedPermissionShowsWarningAndHidesContent() {
        // Foreground permissions are already held, so the only request is for background location.
        app.grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        Host.click(activity, R.id.btn_perm_location);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals(ACCESS_BACKGROUND_LOCATION, answer(false));
        // Denying shows this toast and hides the content behind the warning.
        assertEquals("If you reject location permission, you can not use this service.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_perm_warning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void approximateLocationAloneHidesTheLocationCard() {
        // Coarse location alone is enough to hide the location card.
        app.grantPermissions(ACCESS_COARSE_LOCATION);
        host(true, true);
        resume();
        assertEquals("000 ok", cards());
    }

    @Test
    public void locationOffShowsGpsCardWhoseButtonAsksToTurnItOn() {
        app.grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        // Location is off and battery optimization is not ignored. The cards are refreshed by the
        // providers-changed broadcast rather than by a resume, and the expected code shows only
        // the GPS card.
        host(false, false);
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        Host.settle();
        assertEquals("010 warning", cards());
        Host.click(activity, R.id.btn_perm_gps);
        // With no Play services installed, the GPS button only shows a toast.
        assertEquals(activity.getString(R.string.google_services_not_exists), ShadowToast.getTextOfLatestToast());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // The library's own version code makes the installed package count as current Play
        // services.
        playServices.setLongVersionCode(com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        Host.click(activity, R.id.btn_perm_gps);
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        // The button then opens the location settings for a result with request code 2426, the
        // same code that GpsSettingsListener passes.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ask.intent.getAction());
        assertEquals(2426, ask.requestCode);
    }

    @Test
    public void batteryCardAsksToIgnoreOptimizationsUntilIgnored() {
        app.grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        host(true, false);
        resume();
        // Permission is held and location is on, but battery optimization is not ignored, so only
        // the battery card shows.
        assertEquals("001 warning", cards());
        Host.click(activity, R.id.btn_battery);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The tap asks the system to exempt this package, the same intent that ButtonClickListener
        // type 2 builds.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        assertEquals("package:" + activity.getPackageName(), ask.getDataString());
        host(true, true);
        // Once the app is exempt, a resume hides the battery card and the icon turns ok.
        resume();
        assertEquals("000 ok", cards());
    }
}
