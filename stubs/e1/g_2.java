// Stands for androidx.room.DatabaseConfiguration.
package e1;

import android.content.Context;

public class g_2 {
    public final i1.c_2.Factory a;
    public final Context b;
    public final String c;

    public g_2(i1.c_2.Factory a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
