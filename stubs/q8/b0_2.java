// Stands for OkHttp's ResponseBody.
package q8;

public abstract class b0_2 {

    /**
     * The length in bytes, or -1 when unknown.
     */
    public abstract long b();
}
