// Stands for androidx's NotificationCompat.Builder, built on the framework's Notification.Builder.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class r_2 {

    public final Notification v = new Notification();
    public PendingIntent g;
    public int j;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // setContentTitle
    public r_2 d(CharSequence title) {
        this.title = title;
        return this;
    }

    // setContentText
    public r_2 c(CharSequence text) {
        this.text = text;
        return this;
    }

    // setSound
    public r_2 h(Uri sound) {
        v.sound = sound;
        return this;
    }

    // setFlag
    public r_2 f(int flag, boolean on) {
        v.flags = on ? v.flags | flag : v.flags & ~flag;
        return this;
    }

    // build
    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setSound(v.sound)
                .setVibrate(v.vibrate)
                .setPriority(j)
                .build();
        notification.flags |= v.flags;
        return notification;
    }
}
