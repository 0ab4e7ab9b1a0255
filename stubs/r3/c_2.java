// Stand-in for Play services' LocationServices.
package r3;

import com.google.android.gms.common.api.a_2;

public final class c_2 {
    /** The location API. */
    public static final a_2<a_2.c_2.c_3> a = new a_2<>();
}
