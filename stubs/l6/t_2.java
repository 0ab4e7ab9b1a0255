// Stands for Firebase's NotificationParams: the notification keys of a message's Bundle.
package l6;

import android.os.Bundle;

public class t_2 {

    private final Bundle data;

    public t_2(Bundle data) {
        this.data = data;
    }

    public String getString(String key) {
        return data.getString(key);
    }

    // isNotification: the bundle carries a notification part
    public static boolean l(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification."))
                return true;
        }
        return false;
    }
}
