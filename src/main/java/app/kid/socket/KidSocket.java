/*
 * Holds this device's one connection to the family server and everything that depends on it.
 * Construction starts the advertising id lookup. connectSocket registers the event handlers once
 * and then connects. login runs once both the connection and the id exist. The server's kid_login
 * answer stores the ids and starts three self-rescheduling loops for position, battery and ping.
 * The loops, like emit, do nothing while disconnected or logged out. A disconnect clears loggedIn,
 * so the loops stop, and with keep set a reconnect is scheduled. Server pushes update the codes
 * and hand work to the home screen on the main thread.
 */
package app.kid.socket;

import android.content.Context;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.norleren.gpslocator.parent.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

import app.home.AdIdListener;
import app.home.AdIdTask;
import app.home.LocationPermissions;
import app.home.PrefsHelper;
import app.home.ScoreInfo;
import app.home2.HomeFragment;
import app.home2.KidCodeRefresher;
import app.home2.ParentCodeRefresher;
import app.home2.SheetsResetTask;
import app.kid.code.CodeFragment;
import app.kid.code.CodeNotFoundRunnable;
import app.kid.code.CodeSuccessRunnable;
import callback.ServiceCallback;
import io.socket.client.Socket;

/**
 * The app's link to the family server: logs in with the stored kid id and the advertising id,
 * keeps the family codes, and sends the position, the battery level and pings while logged in.
 * Socket events arrive on the socket's event thread; the screens are changed on the UI thread.
 */
public final class KidSocket implements AdIdListener {

    /**
     * All periods are in milliseconds: a position every 60 s, the battery level every 5 min, a
     * ping every 30 s, and a 5 s wait before reconnecting after a drop.
     */
    public static final long LOCATION_PERIOD = 60_000L, BATTERY_PERIOD = 300_000L, PING_PERIOD = 30_000L, RECONNECT_DELAY = 5_000L;

    /**
     * Read by MessageSender, the click listeners and the static helpers below, which treat null as
     * not started.
     */
    public static KidSocket instance;

    public final Context context;
    public Socket socket;
    public ServiceCallback uiCallback;
    public MainActivity mainActivity;
    public HomeFragment homeFragment;

    /**
     * These are volatile because the socket's event thread writes them and the main thread reads
     * them; empty strings and the empty code mean not known yet.
     */
    public volatile String kidId = "";
    public volatile String familyId = "";
    public volatile ScoreInfo kidCode = ScoreInfo.empty();
    public volatile ScoreInfo parentCode = ScoreInfo.empty();
    public volatile boolean loggedIn;
    /** Set before a deliberate close, so the drop is not reconnected. */
    public volatile boolean closing;
    /**
     * Whether a drop is followed by a reconnect; it is set through keepConnection.
     */
    public volatile boolean keep;
    /** Null until AdIdTask has answered. */
    public volatile String advertId;

    /**
     * Written by the position callbacks on the main looper; lastPosition is the last text sent,
     * such as "41.5,29.25".
     */
    public Location lastLocation;
    public String lastPosition = "";

    public final Handler ui = new Handler(Looper.getMainLooper());
    /**
     * Each loop has its own handler, so removeCallbacks on one cannot touch another loop's pending
     * post, although all of them run on the main thread.
     */
    public final Handler reconnectHandler = new Handler(Looper.getMainLooper());
    public final Handler locationHandler = new Handler(Looper.getMainLooper());
    public final Handler batteryHandler = new Handler(Looper.getMainLooper());
    public final Handler pingHandler = new Handler(Looper.getMainLooper());

    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again when the post fires, because keepConnection(false) or a deliberate
            // close may have come in between.
            if (keep && !closing) {
                connectSocket();
            }
        }
    };

    public final Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            // A loop reschedules itself only while online and logged in, so after a drop the chain
            // ends at its next tick; only onLogin starts it again.
            if (isOnlineAndLoggedIn()) {
                requestLocation();
                locationHandler.postDelayed(this, LOCATION_PERIOD);
            }
        }
    };

    public final Runnable batteryRunnable = new Runnable() {
        @Override
        public void run() {
            if (isOnlineAndLoggedIn()) {
                // The capacity property is the charge as a percentage from 0 to 100.
                BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                emit("battery", battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
                batteryHandler.postDelayed(this, BATTERY_PERIOD);
            }
        }
    };

    public final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            if (isOnlineAndLoggedIn()) {
                // Sent straight through the socket, since the check above has just seen it
                // connected.
                socket.emit("ping");
                pingHandler.postDelayed(this, PING_PERIOD);
            }
        }
    };

    public final FusedLocationProviderClient locationClient;
    /** Every position while logged in. */
    public final LocationCallback locationCallback = new PositionCallback(false);
    /** One fresh position, asked for by requestLocation(). */
    public final LocationCallback currentLocationCallback = new PositionCallback(true);

    public KidSocket(Context context, ServiceCallback uiCallback) {
        this.context = context;
        this.uiCallback = uiCallback;
        locationClient = new FusedLocationProviderClient(context);
        // The lookup answers through onSuccess or onFailure, and either one may complete the
        // login.
        new AdIdTask(context, this, true).execute();
    }

    /**
     * True once the singleton exists, that is once LocationService has started.
     */
    public static boolean gpsEnabled() {
        return instance != null;
    }

    /**
     * True once the singleton has logged in to the family server.
     */
    public static boolean isReady() {
        return instance != null && instance.loggedIn;
    }

    public boolean isSocketConnected() {
        return socket != null && socket.connected();
    }

    public boolean isOnlineAndLoggedIn() {
        return isSocketConnected() && loggedIn;
    }

    /**
     * With keep, a dropped socket is connected again.
     */
    public void keepConnection(boolean keep) {
        this.keep = keep;
        // Turning keep off cancels a pending reconnect; turning it on while disconnected connects
        // at once instead of waiting 5 s.
        if (!keep) {
            reconnectHandler.removeCallbacks(reconnectRunnable);
        } else if (!isSocketConnected()) {
            reconnectHandler.post(reconnectRunnable);
        }
    }

    public void emit(String event, Object arg) {
        // Events sent while disconnected are dropped, not queued.
        if (isSocketConnected()) {
            socket.emit(event, arg);
        }
    }

    public void connectSocket() {
        // Handlers are registered only when the socket is first created, so repeated calls never
        // add duplicate listeners.
        if (socket == null) {
            socket = new Socket();
            // Every new connection tries to log in; login returns early while the advertising id
            // is still missing.
            socket.on("connect", args -> login());
            socket.on("disconnect", args -> {
                Log.d("kid_socket", "disconnected");
                // Clearing this stops the periodic loops and lets login send again after the
                // reconnect.
                loggedIn = false;
                if (keep && !closing) {
                    reconnectHandler.postDelayed(reconnectRunnable, RECONNECT_DELAY);
                }
            });
            socket.on("kid_login", args -> onLogin((JSONObject) args[0]));
            socket.on("code_kid_to_family", args -> onCodeAnswer((JSONObject) args[0]));
            socket.on("kid_family_kid_code", args -> {
                // A payload that does not parse leaves the empty code, as code() returns it.
                kidCode = code((JSONObject) args[0]);
                onHomeFragment(KidCodeRefresher::new);
            });
            socket.on("kid_family_parent_code", args -> {
                parentCode = code((JSONObject) args[0]);
                onHomeFragment(ParentCodeRefresher::new);
            });
            socket.on("code_used", args -> {
                // The used code is compared with both held codes, and each one that matches is
                // cleared so it is not offered again; the sheets are reset in every case.
                if (kidCode.code.equals(args[0]))
                    kidCode = ScoreInfo.empty();
                if (parentCode.code.equals(args[0]))
                    parentCode = ScoreInfo.empty();
                onHomeFragment(SheetsResetTask::new);
            });
        }
        if (!socket.connected()) {
            // Clearing closing here means a drop of this new connection is reconnected when keep
            // is set.
            closing = false;
            socket.connect();
        }
    }

    /**
     * Asks for one fresh position when location may be used.
     */
    public void requestLocation() {
        if (LocationPermissions.hasLocationServiceGranted()) {
            // Uses the one-shot callback, which removes itself after its first result; without the
            // permission nothing is requested.
            locationClient.requestLocationUpdates(LocationRequest.create(), currentLocationCallback, Looper.getMainLooper());
        }
    }

    /**
     * The advertising id may arrive before or after the connection, and whichever comes second
     * completes the login.
     */
    @Override
    public void onSuccess(String advertId) {
        this.advertId = advertId;
        login();
    }

    @Override
    public void onFailure(String advertId) {
        // A failed lookup still logs in, using whatever id it reported, which may be empty.
        onSuccess(advertId);
    }

    /** Logs in once both the connection and the advertising id are there. */
    private synchronized void login() {
        // Synchronized because it is called both from the socket's connect handler and from the id
        // lookup's callback; the loggedIn check stops a second login once the answer has come.
        if (advertId == null || !isSocketConnected() || loggedIn) {
            return;
        }
        // A kid the server does not know yet sends an empty stored id; onLogin saves the id from
        // the answer, and later logins send it.
        String storedKidId = PrefsHelper.getInstance(context).preferences.getString("kidId", "");
        try {
            socket.emit("kid_login", new JSONObject().put("kidId", storedKidId).put("adId", advertId));
        } catch (JSONException e) {
            // The keys are fixed strings, so any JSONException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both ids are saved to preferences before loggedIn is set, so the next login sends this kid
     * id.
     */
    private void onLogin(JSONObject answer) {
        kidId = answer.optString("kidId");
        familyId = answer.optString("familyId");
        PrefsHelper.getInstance(context).preferences.edit().putString("kidId", kidId).putString("familyId", familyId).apply();
        loggedIn = true;
        Log.d("kid_socket", "logged in: " + kidId);
        ui.post(() -> {
            if (LocationPermissions.hasLocationServiceGranted()) {
                locationClient.requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper());
            }
            // Removing pending posts first keeps a single chain per loop when a reconnect logs in
            // again; running each loop directly sends the first position request, battery level
            // and ping without waiting a full period.
            locationHandler.removeCallbacks(locationRunnable);
            batteryHandler.removeCallbacks(batteryRunnable);
            pingHandler.removeCallbacks(pingRunnable);
            locationRunnable.run();
            batteryRunnable.run();
            pingRunnable.run();
            // Runs only while an activity is attached; the argument is true once a family id is
            // known.
            if (mainActivity != null) {
                mainActivity.navigateAfterLoading(!familyId.isEmpty());
            }
        });
    }

    private void onCodeAnswer(JSONObject answer) {
        String joined = answer.optString("familyId");
        // An empty family id means the code was not accepted. The old family id is then kept, and
        // the code screen gets CodeNotFoundRunnable instead of CodeSuccessRunnable.
        if (!joined.isEmpty()) {
            familyId = joined;
            PrefsHelper.getInstance(context).preferences.edit().putString("familyId", familyId).apply();
        }
        ui.post(() -> {
            // The code screen is found by its tag, so it must have been shown with tag "kid_code";
            // without an activity or that screen, the answer changes only the stored id.
            CodeFragment codeFragment = mainActivity == null ? null : (CodeFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("kid_code");
            if (codeFragment != null) {
                (joined.isEmpty() ? new CodeNotFoundRunnable(codeFragment) : new CodeSuccessRunnable(codeFragment)).run();
            }
        });
    }

    /**
     * A malformed code payload becomes the empty code instead of an exception on the event thread.
     */
    private static ScoreInfo code(JSONObject answer) {
        try {
            return ScoreInfo.fromJson(answer);
        } catch (JSONException e) {
            return ScoreInfo.empty();
        }
    }

    /** Runs the home screen's task (KidCodeRefresher, ParentCodeRefresher, SheetsResetTask) on the UI thread. */
    private void onHomeFragment(Function<HomeFragment, Runnable> task) {
        ui.post(() -> {
            // Read once, so the check and the run see the same fragment; if the fragment is
            // missing or not added, the task is dropped.
            HomeFragment fragment = homeFragment;
            if (fragment != null && fragment.isAdded()) {
                task.apply(fragment).run();
            }
        });
    }

    private final class PositionCallback extends LocationCallback {
        private final boolean once;

        PositionCallback(boolean once) {
            this.once = once;
        }

        @Override
        public void onLocationResult(LocationResult result) {
            lastLocation = result.getLastLocation();
            // Latitude and longitude are joined by a comma, so 41.5 and 29.25 give "41.5,29.25";
            // the text is sent only while the socket is connected.
            lastPosition = lastLocation.getLatitude() + "," + lastLocation.getLongitude();
            emit("location", lastPosition);
            if (once) {
                // Only the one-shot callback unregisters here; the continuous one keeps its
                // updates.
                locationClient.removeLocationUpdates(this);
            }
        }
    }
}
