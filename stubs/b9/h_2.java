// Stands for Okio's ForwardingSink.
package b9;

import java.io.IOException;

public abstract class h_2 implements v_2 {

    // delegate
    public final v_2 l;

    public h_2(v_2 delegate) {
        this.l = delegate;
    }

    @Override
    public void v(d_2 source, long byteCount) {
        l.v(source, byteCount);
    }

    @Override
    public void close() throws IOException {
        l.close();
    }
}
