package u8;

import java.net.ProtocolException;

import q8.x_2;
import q8.z_2;

import w8.v_2;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface c_2 {

  /**
   * Writes the headers of the given request.
   */
  void f(x_2 request) throws w8.a_2;

  /**
   * Returns a sink where the request body can be written.
   */
  b9.v_2 e(x_2 request, long contentLength);

  /**
   * Called once the request has been written.
   */
  void a();

  /**
   * Called before reading a 100-continue response.
   */
  void b();

  /**
   * Returns a builder for the HTTP response header block.
   */
  z_2.a_2 d(boolean expectContinue) throws ProtocolException, v_2;

  /**
   * Returns the body of the given response.
   */
  g_2 c(z_2 response);

  void cancel();
}
