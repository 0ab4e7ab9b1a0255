// Stands for the colour library's CamUtils (sRGB linearizing, CAM16 matrices) and OkHttp's HttpMethod.permitsRequestBody.
package g3;

public final class a_2 {

    // Linear sRGB to CIE XYZ: the sRGB primaries scaled to the D65 white (95.047, 100, 108.883).
    public static final float[][] r = {
        {0.4124564f, 0.3575761f, 0.1804375f},
        {0.2126729f, 0.7151522f, 0.0721750f},
        {0.0193339f, 0.1191920f, 0.9503041f}};

    // CIE XYZ to CAM16 cone responses (the M16 matrix of CAM16).
    public static final float[][] o = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}};

    // CAM16 cone responses to CIE XYZ: the inverse of o.
    public static final float[][] p_2 = invert(o);

    private a_2() {
    }

    /**
     * An sRGB component 0..255 as linear light 0..100.
     */
    public static float o(int component) {
        double v = component / 255.0;
        return (float) (100.0 * (v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4)));
    }

    /**
     * Whether a request with this method may carry a body.
     */
    public static boolean p(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // Adjugate over determinant.
    private static float[][] invert(float[][] m) {
        float[][] inv = new float[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int a = (j + 1) % 3, b = (j + 2) % 3, c = (i + 1) % 3, d = (i + 2) % 3;
                inv[i][j] = m[a][c] * m[b][d] - m[a][d] * m[b][c];
            }
        }
        float det = m[0][0] * inv[0][0] + m[0][1] * inv[1][0] + m[0][2] * inv[2][0];
        for (float[] row : inv) {
            for (int j = 0; j < 3; j++) {
                row[j] /= det;
            }
        }
        return inv;
    }
}
