// Stands for OkHttp's StreamAllocation.
package t8;

public final class g_2 {

    private final d_2 connection;

    public g_2(d_2 connection) {
        this.connection = connection;
    }

    /**
     * The connection streams are made on.
     */
    public d_2 b() {
        return connection;
    }

    /**
     * Lets no new streams be made on the connection.
     */
    public void f() {
        // Only sets the flag; OkHttp can also release the connection here.
        connection.noNewStreams = true;
    }
}
