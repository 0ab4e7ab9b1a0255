// Stands for OkHttp's Interceptor.
package q8;

import java.io.IOException;

public interface s_2 {

    z_2 a(u8.f chain) throws IOException;
}
