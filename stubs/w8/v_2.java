// Stands for OkHttp's StreamResetException.
package w8;

import java.io.IOException;

/**
 * Carries no error code, unlike OkHttp's.
 */
public final class v_2 extends IOException {
}
