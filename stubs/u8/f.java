// Stands for OkHttp's RealInterceptorChain: what an interceptor is handed for one exchange.
package u8;

import q8.x_2;

public final class f {

    // stream allocation
    public final t8.g_2 b;
    // codec
    public final c_2 c;
    // connection
    public final t8.d_2 d;
    // request
    public final x_2 f;

    public f(t8.g_2 streamAllocation, c_2 codec, t8.d_2 connection, x_2 request) {
        this.b = streamAllocation;
        this.c = codec;
        this.d = connection;
        this.f = request;
    }
}
