// Stands for Okio's Sink.
package b9;

import java.io.Closeable;

public interface v_2 extends Closeable {

    /**
     * Moves byteCount bytes from source to this sink.
     */
    void v(d_2 source, long byteCount);
}
