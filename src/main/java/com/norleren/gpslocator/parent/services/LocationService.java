package com.norleren.gpslocator.parent.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norleren.gpslocator.parent.MainActivity;
import com.norleren.gpslocator.parent.R;
import com.norleren.gpslocator.parent.db.AppDatabase;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import io.socket.client.Socket;

import app.home.AdIdListener;
import app.home.LocationPermissions;
import app.home.PrefsHelper;

import app.home2.HomeFragment;
import app.home2.ParentCodeReloadTask;

import app.kid.socket.KidSocket;

import app.util.AppUtils;

import network.MessageSender;

import callback.ServiceCallback;

public class LocationService extends Service implements AdIdListener, ServiceCallback {


    public static final int UNSET = 0;
    public final LocalBinder binder = new LocalBinder();


    public boolean notificationStarted = false;

    public LocationService() {
        // The receiver created here is not kept or registered anywhere.
        new NoOpReceiver();
    }

    public final class LocalBinder extends Binder {}

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("kid_fore_service", "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("kid_fore_service", "onCreate");

        // The foreground notification is posted before the socket and receivers are set up, so the
        // service is in the foreground before the slower setup runs.
        startNotification();

        Log.d("kid_fore_service", LocationPermissions.hasLocationServiceGranted() ? "---hasLocationServiceGranted Yes" :
                "---hasLocationServiceGranted No");


        MessageSender.client = Volley.newRequestQueue(this);

        Context applicationContext = getApplicationContext();

        //register once
        if (KidSocket.instance == null) {
            KidSocket.instance = new KidSocket(applicationContext, this);
            // The returned database is not kept; the call is made only for its side effect.
            AppDatabase.getInstance(applicationContext.getApplicationContext());
        }

        sendBroadcast(new Intent("main_activity").putExtra("event", "service_ready"));
        // Receives "event" broadcasts on action "location_service", including the "open_socket"
        // command forwarded by MyFirebaseMessagingService.
        registerReceiver(eventReceiver, new IntentFilter("location_service"));

        // Fires whenever location providers are switched, so enabling or disabling GPS is reported
        // without polling.
        registerReceiver(providersReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

        // Called on every onCreate, including when the singleton already existed.
        KidSocket.instance.connectSocket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("kid_fore_service", "onDestroy");
        // Both receivers were registered in onCreate; unregistering one that is not registered
        // throws IllegalArgumentException, so these calls must stay paired with those
        // registrations.
        unregisterReceiver(eventReceiver);
        unregisterReceiver(providersReceiver);

        KidSocket kidSocket = KidSocket.instance;
        // Pending reconnect, location, battery and ping callbacks are removed so the singleton's
        // handlers stop running once the service is gone.
        kidSocket.reconnectHandler.removeCallbacks(kidSocket.reconnectRunnable);
        kidSocket.locationHandler.removeCallbacks(kidSocket.locationRunnable);
        kidSocket.batteryHandler.removeCallbacks(kidSocket.batteryRunnable);
        kidSocket.pingHandler.removeCallbacks(kidSocket.pingRunnable);
        // The singleton is kept after this service is destroyed, so it is cut loose from the
        // activity and the UI callback here.
        kidSocket.mainActivity = null;
        kidSocket.uiCallback = null;
        kidSocket.locationClient.removeLocationUpdates(kidSocket.locationCallback);
        kidSocket.locationClient.removeLocationUpdates(kidSocket.currentLocationCallback);
        Socket client = kidSocket.socket;
        if (client == null) {
            Log.d("kid_socket", "socket already null!");
        } else {
            // Set before the close is queued, so the flag is already true when the close runs.
            kidSocket.closing = true;
            // close the socket on the socket's event thread
            client.close();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("kid_fore_service", "onUnbind");
        // Runs when the last bound client unbinds. super.onUnbind returns false, so onRebind is
        // not called on a later bind.
        KidSocket.instance.keepConnection(false);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("kid_fore_service", "onStartCommand");
        // The system recreates the service after killing it, passing a null intent; the intent is
        // not read here.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app from recents schedules this same service to start again one second
        // later.
        Intent restartService = new Intent(getApplicationContext(), this.getClass());
        restartService.setPackage(getPackageName());
        PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(),
                1, restartService, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so the restart waits until the device is
        // awake.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() +
                1000L, restartServicePI);
        super.onTaskRemoved(rootIntent);
    }

    private void startNotification() {

        // Guards against posting the foreground notification twice on the same instance.
        if (notificationStarted)
            Log.d("kid_fore_service", "startNotification already");
        else {

            notificationStarted = true;

            Log.d("kid_fore_service", "startNotification");

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            int pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }
            Intent notificationIntent = new Intent(this, MainActivity.class);
            PendingIntent contentIntent =
                    PendingIntent.getActivity(this, 2342, notificationIntent, pendingIntentFlag);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel id must match the one passed to the builder below; low importance
                // keeps the notification silent.
                NotificationChannel notificationChannel = new NotificationChannel("service_channel_id",
                        "service_channel_name", NotificationManager.IMPORTANCE_LOW);

                notificationManager.createNotificationChannel(notificationChannel);
                notificationChannel.setSound(null, null);

                List<NotificationChannel> channelGroup = new ArrayList<>();
                List<Notification> notifications = new ArrayList<>();
                List<Notification.Action> actions = new ArrayList<>();

                Notification summary_noti = new Notification();
                summary_noti.when = System.currentTimeMillis();
                summary_noti.audioStreamType = Notification.STREAM_DEFAULT;
                List<Notification.Action> na = new ArrayList<>();
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "service_channel_id");
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(getString(R.string.foreground_msg));

            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(contentIntent);
            builder.setSound(null);
            builder.setVibrate(null);

            // Id 1001 is fixed, so a second startForeground replaces this notification instead of
            // adding one.
            startForeground(1001, builder.build());
        }
    }

    public BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String event = intent.getStringExtra("event");
            Log.d("kid_fore_service", event);
            // Only "open_socket" does any work; "get_current_location" is only logged, and any
            // other value is only logged.
            if (event.equals("open_socket")) {
                Log.d("kid_fore_service", "soket açma isteği geldi!");
                KidSocket.instance.connectSocket();
            } else if (event.equals("get_current_location")) {
                Log.d("kid_fore_service", "mevcut konum arayüzden talep edildi");

                Log.d("kid_fore_service", "location null!");
            }
            Log.d("kid_fore_service", "onReceive: " + event);
        }
    };

    public BroadcastReceiver providersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("kid_fore_service", "received data");
            if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                Log.d("kid_fore_service", "değişim var!");
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // Location counts as disabled only when both GPS and network providers are off;
                // either one on takes the enabled branch.
                if (!gps_enabled && !network_enabled) {

                    Log.d("kid_fore_service", "location is disabled");

                    // When the socket singleton is usable its fields are used; otherwise the kid
                    // id is read from preferences and only the HTTP message is tried.
                    if (KidSocket.gpsEnabled()) {
                        KidSocket kidSocket = KidSocket.instance;
                        Log.d("kid_socket", "onProviderDisabled");
                        // The last fix is dropped so a stale position is not reused while location
                        // is off.
                        kidSocket.lastLocation = null;
                        if (kidSocket.isReady()) {
                            // The socket is told only when it is ready; when it is not connected
                            // the change goes out through MessageSender instead.
                            kidSocket.emit("gps_update", Boolean.FALSE);
                        }
                        if (!kidSocket.isSocketConnected() && AppUtils.isNetworkConnected(kidSocket.context)) {
                            String kidId = kidSocket.kidId;
                            // An empty kid id means nothing is sent.
                            if (!"".equals(kidId)) {
                                // The disabled report carries the last known position; the enabled
                                // report sends an empty one.
                                MessageSender.send(kidId, kidSocket.lastPosition, "/kid/disabled", false);
                            }
                        }
                        // refresh the home screen if it is shown
                        MainActivity activity = kidSocket.mainActivity;
                        if (activity != null) {
                            // The refresh is posted only when the fragment tagged "kid_home"
                            // exists and is added.
                            HomeFragment homeFragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("kid_home");
                            if (homeFragment != null && homeFragment.isAdded()) {
                                activity.runOnUiThread(new ParentCodeReloadTask(homeFragment));
                            }
                        }
                    } else {

                        String kidID = PrefsHelper.getInstance(context).preferences.getString("kidId", "");
                        // The default "" stands for a missing kid id; nothing is sent then.
                        if (!kidID.equals("")) {
                            if (AppUtils.isNetworkConnected(context)) {
                                MessageSender.send(kidID, "", "/kid/disabled", false);
                            }
                        }
                    }
                } else {
                    Log.d("kid_fore_service", "location is enabled");

                    Log.d("kid_fore_service", gps_enabled ? "gps T" : "gps F");
                    Log.d("kid_fore_service", network_enabled ? "network T" : "network F");

                    if (KidSocket.gpsEnabled()) {
                        KidSocket kidSocket = KidSocket.instance;
                        Log.d("kid_socket", "onProviderEnabled");
                        if (kidSocket.isReady()) {
                            kidSocket.emit("gps_update", Boolean.TRUE);
                        }
                        if (!kidSocket.isSocketConnected() && AppUtils.isNetworkConnected(kidSocket.context)) {
                            String kidId = kidSocket.kidId;
                            if (!"".equals(kidId)) {
                                MessageSender.send(kidId, "", "/kid/enabled", false);
                            }
                        }
                        if (LocationPermissions.hasLocationServiceGranted()) {
                            Log.d("kid_socket", "gps açıldı, konumu getir");
                            // A fresh fix is requested only when location permission is granted,
                            // right after providers come back on.
                            kidSocket.requestLocation();
                        }
                        // refresh the home screen if it is shown
                        MainActivity activity = kidSocket.mainActivity;
                        if (activity != null) {
                            HomeFragment homeFragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("kid_home");
                            if (homeFragment != null && homeFragment.isAdded()) {
                                activity.runOnUiThread(new ParentCodeReloadTask(homeFragment));
                            }
                        }
                    } else {

                        String kidID = PrefsHelper.getInstance(context).preferences.getString("kidId", "");
                        if (!kidID.equals("")) {
                            if (AppUtils.isNetworkConnected(context)) {
                                MessageSender.send(kidID, "", "/kid/enabled", false);
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onSuccess(String path) {
    }

    @Override
    public void onFailure(String error) {
    }
}
