// Stands for OkHttp's internal Util: the empty response body.
package r8;

import q8.b0_2;

public final class b_2 {

    public static final b0_2 c = new b0_2() {
        @Override
        public long b() {
            return 0L;
        }
    };

    private b_2() {
    }
}
