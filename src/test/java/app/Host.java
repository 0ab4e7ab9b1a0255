/*
 * Test harness that runs the app in-process and drives it until nothing is left to do. reset
 * simulates a fresh process and routes AsyncTasks to a paused executor. launch starts the activity
 * as the launcher would and, if the activity started LocationService, runs that service too.
 * settle then drains the socket's event thread, the main looper and the queued tasks in turn until
 * all are quiet. The other helpers build positions, find the shown screen, click views and read
 * their texts.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norleren.gpslocator.parent.MainActivity;
import com.norleren.gpslocator.parent.db.AppDatabase;
import com.norleren.gpslocator.parent.services.LocationService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.CountDownLatch;

import app.home.PrefsHelper;
import app.kid.socket.KidSocket;
import server.FamilyServer;

/** Hosts the app as a tap on its launcher icon does, and waits for its threads. */
public final class Host {
    /**
     * Set only when a launch starts the service; a later launch that starts none keeps the earlier
     * controller.
     */
    public static ServiceController<LocationService> service;
    /** Where the app's AsyncTasks wait until settle() runs them. */
    private static final PausedExecutorService tasks = new PausedExecutorService();

    /** A new process: no singletons, a fresh family server. */
    public static void reset() {
        KidSocket.instance = null;
        PrefsHelper.instance = null;
        AppDatabase.instance = null;
        FamilyServer.instance = new FamilyServer();
        // From here on, AsyncTasks wait in tasks until settle runs them, so each test decides when
        // background work such as the advertising id lookup happens.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    public static ActivityController<MainActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norleren.gpslocator.parent", MainActivity.class.getName());
        // setup takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        Intent started = shadowOf(controller.get()).getNextStartedService();
        if (started != null) {
            // Flags 0 and start id 1, as for a first start.
            service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        }
        settle();
        return controller;
    }

    /** Launches a kid that has joined a new family: the home screen shows. */
    public static ActivityController<MainActivity> home() {
        FamilyServer.Code family = FamilyServer.instance.createFamily();
        launch();
        // The kid's own socket sends the new family's code as if the kid had typed it; settle lets
        // the server's answer store the family id.
        KidSocket.instance.emit("code_kid_to_family", family.code);
        settle();
        // The second launch builds a new activity that starts with the family already known.
        return launch();
    }

    /** Runs the socket's event thread, the main looper and the app's background tasks until none has work left. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            // A latch queued on the event thread is counted down only after every event queued
            // before it has been handled.
            CountDownLatch done = new CountDownLatch(1);
            io.socket.thread.EventThread.exec(done::countDown);
            try {
                done.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Tasks run only when the main looper is idle. The loop ends on a pass where the main
            // looper has nothing due and no task ran, because each side can post work to the
            // other.
            if (main.isIdle() && tasks.runAll() == 0) {
                return;
            }
            // Runs the main looper's due messages, then goes round again.
            main.idle();
        }
    }

    /** A GPS position as the phone reports it. */
    public static Location at(double la, double lo) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(la);
        location.setLongitude(lo);
        return location;
    }

    /** The fragment shown on top in myFrameLayout. */
    public static Fragment shown(Activity activity) {
        // When several fragments are visible, the last one in manager order wins.
        Fragment shown = null;
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = (Fragment) fragment;
            }
        }
        return shown;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The texts that a view shows, one a line. */
    public static String texts(View view) {
        // An invisible or gone view hides its whole subtree, so that subtree adds no text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView adds its text and a newline, a ViewGroup adds its children's texts in child
        // order, and any other view adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
