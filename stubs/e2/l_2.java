// Stand-in for Volley: makes the request queue.
package e2;

import android.content.Context;

public final class l_2 {
    public static RequestQueue a(Context context) {
        return new RequestQueue();
    }
}
