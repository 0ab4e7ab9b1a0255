// Stands for OkHttp's RealResponseBody: the body a codec reads for a response.
package u8;

import q8.b0_2;

public final class g_2 extends b0_2 {

    private final long contentLength;

    public g_2(long contentLength) {
        this.contentLength = contentLength;
    }

    @Override
    public long b() {
        return contentLength;
    }
}
