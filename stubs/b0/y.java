// Stands for androidx's NotificationManagerCompat, on the framework's NotificationManager.
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class y {

    private final NotificationManager manager;

    public y(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // notify
    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
