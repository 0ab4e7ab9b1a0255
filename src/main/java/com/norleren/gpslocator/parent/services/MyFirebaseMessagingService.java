package com.norleren.gpslocator.parent.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b0.r_2;
import b0.y;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norleren.gpslocator.parent.R;

import l6.t_2;
import l6.w_2;

import r.h_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void d(w_2 remoteMessage) {

        // parse the notification part of the message once and keep it on the message
        if (remoteMessage.n == null && t_2.l(remoteMessage.l)) {
            remoteMessage.n = new w_2.a_2(new t_2(remoteMessage.l));
        }
        w_2.a_2 notification = remoteMessage.n;


        // Data events are handled only when the data map is non-empty and holds an "event" entry.
        if (((h_2) remoteMessage.r()).n > 0) {
            final String event = (String) ((h_2) remoteMessage.r()).getOrDefault("event", null);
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

            String title = notification.a;
            String body = notification.b;
            Log.d("kid_fbs", "notification title: " + title);

            String CHANNEL_ID = "HEADS_UP_NOTIFICATION";
            if (Build.VERSION.SDK_INT >= 26) {
                // Created on every message; creating a channel that already exists does not
                // replace it or throw.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Heads up notification",
                        NotificationManager.IMPORTANCE_HIGH);

                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            }

            r_2 notification_builder = new r_2(MyFirebaseMessagingService.this, CHANNEL_ID);
            notification_builder.v.icon = R.drawable.ic_launcher_background;
            notification_builder.d(title);
            notification_builder.c(body);
            notification_builder.j = 0;
            // The notification is dismissed when tapped.
            notification_builder.f(Notification.FLAG_AUTO_CANCEL, true);

            y notificationManagerCompat = new y(MyFirebaseMessagingService.this);
            // Id 1 is fixed, so each new message replaces the previous notification.
            notificationManagerCompat.b(1, notification_builder.a());
        }
    }

    @Override
    public void e(String s) {
        // The token is only logged, not stored or sent.
        Log.d("kid_fbs", "onNewToken: " + s);
    }
}
