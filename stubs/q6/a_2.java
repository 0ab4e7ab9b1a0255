// Stand-in for the permission library's request: the host's answer for every permission goes to the listener.
package q6;

import p6.b_2;
import p6.i_2;

public final class a_2 {
    /** Listener, permissions, and the message shown on denial. */
    public b_2 b;
    public String[] c;
    public String d;

    public final void a() {
        for (String permission : c) {
            if (i_2.a(permission)) {
                b.b();
                return;
            }
        }
        b.a();
    }
}
