// Stands for OkHttp's RequestBody made from a byte array.
package q8;

public final class y {

    // byte count
    public final int m;
    // content
    public final byte[] n;
    // offset into the content
    public final int o;

    public y(byte[] content, int offset, int byteCount) {
        this.n = content;
        this.o = offset;
        this.m = byteCount;
    }
}
