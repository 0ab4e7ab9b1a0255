// Stands for OkHttp's Request: the method, headers and body of an HTTP request.
package q8;

import java.util.Map;
import java.util.TreeMap;

public final class x_2 {

    // method
    public final String b;
    // body, or null
    public final y d;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public x_2(String method, y body) {
        this.b = method;
        this.d = body;
    }

    public x_2 header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * The value of the named header, or null.
     */
    public String a(String name) {
        return headers.get(name);
    }
}
