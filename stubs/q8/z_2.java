// Stands for OkHttp's Response and its Builder.
package q8;

import java.util.Map;
import java.util.TreeMap;

public final class z_2 {

    // request
    public final x_2 l;
    // status code
    public final int n;
    // body
    public final b0_2 r;
    public final Object handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    private final Map<String, String> headers;

    z_2(a_2 builder) {
        this.l = builder.a;
        this.n = builder.code;
        this.r = builder.g;
        this.handshake = builder.e;
        this.sentRequestAtMillis = builder.k_4;
        this.receivedResponseAtMillis = builder.l;
        this.headers = new TreeMap<>(builder.headers);
    }

    /**
     * The value of the named header, or null.
     */
    public String p(String name) {
        return headers.get(name);
    }

    public static final class a_2 {

        // request
        public x_2 a;
        // TLS handshake, null for plain HTTP
        public Object e;
        // body
        public b0_2 g;
        // when the request was sent
        public long k_4;
        // when the response headers were read
        public long l;
        private int code = -1;
        private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        public a_2() {
        }

        public a_2(z_2 response) {
            this.a = response.l;
            this.code = response.n;
            this.g = response.r;
            this.e = response.handshake;
            this.k_4 = response.sentRequestAtMillis;
            this.l = response.receivedResponseAtMillis;
            this.headers.putAll(response.headers);
        }

        public a_2 code(int code) {
            this.code = code;
            return this;
        }

        public a_2 header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * Builds the response.
         */
        public z_2 a() {
            // Builds without checks, so an unset code stays -1 and a null request is kept, where
            // OkHttp's build() throws IllegalStateException for either.
            return new z_2(this);
        }
    }
}
