// Stands for com.google.android.gms.ads.identifier.AdvertisingIdClient.
package t2;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

public class a_2 {
    // The id is the one Play services keep in the secure settings under "advertising_id".
    public static a_3 a(Context context) throws IOException, x2.g_2 {
        int status = x2.e_2.d.c(context, x2.f.a);
        if (status != 0) {
            throw new x2.g_2(status);
        }
        return new a_3(Settings.Secure.getString(context.getContentResolver(), "advertising_id"));
    }

    public static class a_3 {
        public final String a;

        public a_3(String a) {
            this.a = a;
        }
    }
}
