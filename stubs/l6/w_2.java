// Stands for Firebase's RemoteMessage: one push message, its extras in a Bundle.
package l6;

import android.os.Bundle;

import java.util.Map;

import r.h_2;

public class w_2 {

    public final Bundle l;
    public a_2 n;
    private h_2<String, String> data;

    public w_2(Bundle bundle) {
        l = bundle;
    }

    // getData: the extras that are not the message's own keys
    public Map<String, String> r() {
        if (data == null) {
            data = new h_2<>();
            for (String key : l.keySet()) {
                Object value = l.get(key);
                if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google."))
                    data.put(key, (String) value);
            }
        }
        return data;
    }

    // RemoteMessage.Notification
    public static class a_2 {

        public final String a;
        public final String b;

        public a_2(t_2 params) {
            a = params.getString("gcm.notification.title");
            b = params.getString("gcm.notification.body");
        }
    }
}
