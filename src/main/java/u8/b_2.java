/*
 * Sends a request through a c_2 codec and builds the response from what it reads back. Headers are
 * written first, then the body if there is one. The response headers are then read, stamped with
 * send and receive times, and given a body. A 100 response is skipped by reading a second header
 * block.
 */
package u8;

import b9.q_2;
import b9.v_2;

import java.io.IOException;
import java.net.ProtocolException;

import q8.b0_2;
import q8.s_2;
import q8.x_2;
import q8.y;
import q8.z_2;

/**
 * Writes the request through the codec and builds the response from what it reads back.
 */
public final class b_2 implements s_2 {
    /**
     * When set, a 101 response gets the body r8.b_2.c instead of the codec's body.
     */
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }

    @Override
    public final z_2 a(f chain) throws IOException {
        c_2 exchange = chain.c;
        t8.g_2 streamAllocation = chain.b;
        t8.d_2 connection = chain.d;
        x_2 request = chain.f;
        long sentRequestMillis = System.currentTimeMillis();
        exchange.f(request);
        z_2.a_2 responseBuilder = null;
        if (g3.a_2.p(request.b) && request.d != null) {
            // With Expect: 100-continue, response headers are read before the body is sent; if
            // that yields a builder, the body is never written.
            if ("100-continue".equalsIgnoreCase(request.a("Expect"))) {
                exchange.b();
                responseBuilder = exchange.d(true);
            }
            if (responseBuilder == null) {
                long contentLength = ((y) request.d).m;
                a_2 requestBody = new a_2(exchange.e(request, contentLength));
                q_2 bufferedRequestBody = new q_2(requestBody);
                y d = (y) request.d;
                bufferedRequestBody.b(d.n, d.o, d.m);
                bufferedRequestBody.close();
            } else if (connection.h == null) {
                streamAllocation.f();
            }
        }
        exchange.a();
        if (responseBuilder == null) {
            responseBuilder = exchange.d(false);
        }
        responseBuilder.a = request;
        responseBuilder.e = streamAllocation.b().f_3;
        responseBuilder.k_4 = sentRequestMillis;
        // k_4 and l hold the send and receive times in epoch milliseconds.
        responseBuilder.l = System.currentTimeMillis();
        z_2 response = responseBuilder.a();
        int code = response.n;
        if (code == 100) {
            responseBuilder = exchange.d(false);
            responseBuilder.a = request;
            responseBuilder.e = streamAllocation.b().f_3;
            responseBuilder.k_4 = sentRequestMillis;
            responseBuilder.l = System.currentTimeMillis();
            response = responseBuilder.a();
            code = response.n;
        }
        z_2.a_2 builder;
        b0_2 body;
        if (this.a && code == 101) {
            builder = new z_2.a_2(response);
            body = r8.b_2.c;
        } else {
            builder = new z_2.a_2(response);
            body = exchange.c(response);
        }
        builder.g = body;
        response = builder.a();
        // A close value in the Connection header of either the request or the response leads to
        // streamAllocation.f().
        if ("close".equalsIgnoreCase(response.l.a("Connection"))
                || "close".equalsIgnoreCase(response.p("Connection"))) {
            streamAllocation.f();
        }
        // For example, a 204 whose body reports 12 bytes throws with the message HTTP 204 had
        // non-zero Content-Length: 12.
        if ((code == 204 || code == 205) && response.r.b() > 0L) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + response.r.b());
        }
        return response;
    }

    /**
     * Passes request body writes on to the codec's sink.
     */
    public static final class a_2 extends b9.h_2 {

        public a_2(v_2 delegate) {
            super(delegate);
        }

        /**
         * Writes go straight to the wrapped sink l.
         */
        @Override
        public final void v(b9.d_2 source, long byteCount) {
            this.l.v(source, byteCount);
        }
    }
}
