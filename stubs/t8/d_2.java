// Stands for OkHttp's RealConnection.
package t8;

public final class d_2 {

    // the HTTP/2 connection, null when this connection speaks HTTP/1
    public Object h;
    // the TLS handshake, null for plain HTTP
    public Object f_3;
    // set once no new streams may be made on this connection
    public boolean noNewStreams;
}
