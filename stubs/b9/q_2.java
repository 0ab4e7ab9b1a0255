// Stands for Okio's RealBufferedSink: gathers writes in a buffer and hands them on to its sink.
package b9;

import java.io.Closeable;
import java.io.IOException;

public final class q_2 implements Closeable {

    private final d_2 buffer = new d_2();
    private final v_2 sink;

    public q_2(v_2 sink) {
        this.sink = sink;
    }

    public void b(byte[] source, int offset, int byteCount) {
        // Everything stays in memory until close, whereas Okio passes full segments on as they
        // fill.
        buffer.write(source, offset, byteCount);
    }

    @Override
    public void close() throws IOException {
        if (buffer.size() > 0) {
            sink.v(buffer, buffer.size());
        }
        sink.close();
    }
}
