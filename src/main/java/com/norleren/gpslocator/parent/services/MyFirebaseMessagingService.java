package com.norleren.gpslocator.parent.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norleren.gpslocator.parent.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();


        // Data events are handled only when the data map is non-empty and holds an "event" entry.
        if (remoteMessage.getData().size() > 0) {
            final String event = remoteMessage.getData().get("event");
            if (event != null) {

                Log.d("kid_fbs", "event: " + event);
                // The event is handled on the main thread.
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable() {

                    public void run() {

                        Log.d("kid_fbs", "event came: " + event);

                        if (event.equals("open_socket")) {
                            // Forwarded to LocationService's eventReceiver, which opens the
                            // socket.
                            sendBroadcast(new Intent("location_service").putExtra("event", event));

                        } else {

                            Log.d("kid_fbs", "unknown event! " + event);
                        }
                    }
                });

            } else
                Log.d("kid_fbs", "event komutu yok!");
        }

        // Notification and data parts are handled independently; one message can do both.
        if (notification != null) {

            String title = notification.getTitle();
            String body = notification.getBody();
            Log.d("kid_fbs", "notification title: " + title);

            String CHANNEL_ID = "HEADS_UP_NOTIFICATION";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Created on every message; creating a channel that already exists does not
                // replace it or throw.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Heads up notification",
                        NotificationManager.IMPORTANCE_HIGH);

                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            }

            NotificationCompat.Builder notification_builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, CHANNEL_ID);
            notification_builder.setSmallIcon(R.drawable.ic_launcher_background);
            notification_builder.setContentTitle(title);
            notification_builder.setContentText(body);
            notification_builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // The notification is dismissed when tapped.
            notification_builder.setAutoCancel(true);

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MyFirebaseMessagingService.this);
            // Id 1 is fixed, so each new message replaces the previous notification.
            notificationManagerCompat.notify(1, notification_builder.build());
        }
    }

    @Override
    public void onNewToken(String s) {
        // The token is only logged, not stored or sent.
        Log.d("kid_fbs", "onNewToken: " + s);
    }
}
