// Stands for OkHttp's ConnectionShutdownException.
package w8;

import java.io.IOException;

public final class a_2 extends IOException {
}
