// Stands for Okio's Buffer: bytes in memory, read in the order they were written.
package b9;

import java.util.Arrays;

public final class d_2 {

    private byte[] data = new byte[0];

    public long size() {
        return data.length;
    }

    public void write(byte[] source, int offset, int byteCount) {
        byte[] joined = Arrays.copyOf(data, data.length + byteCount);
        System.arraycopy(source, offset, joined, data.length, byteCount);
        data = joined;
    }

    public byte[] readByteArray(long byteCount) {
        // Asking for more than size() throws ArrayIndexOutOfBoundsException here, where Okio
        // throws EOFException.
        byte[] head = Arrays.copyOf(data, (int) byteCount);
        data = Arrays.copyOfRange(data, (int) byteCount, data.length);
        return head;
    }
}
