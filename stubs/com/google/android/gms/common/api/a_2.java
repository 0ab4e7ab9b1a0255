// Stand-in for Play services' Api and its options.
package com.google.android.gms.common.api;

public final class a_2<O extends a_2.c_2> {
    public interface c_2 {
        /** No options. */
        interface c_3 extends c_2 {
        }
    }
}
