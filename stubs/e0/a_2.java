// Stands for the colour library's ColorUtils.XYZToColor: CIE XYZ (0..100) to an sRGB ARGB int.
package e0;

public final class a_2 {

    // CIE XYZ to linear sRGB: the inverse of g3.a_2.r.
    private static final double[][] XYZ_TO_SRGB = {
        {3.2404542, -1.5371385, -0.4985314},
        {-0.9692660, 1.8760108, 0.0415560},
        {0.0556434, -0.2040259, 1.0572252}};

    private a_2() {
    }

    public static int a(double x, double y, double z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] m = XYZ_TO_SRGB[i];
            double v = (m[0] * x + m[1] * y + m[2] * z) / 100.0;
            v = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
            argb |= (int) Math.round(Math.max(0.0, Math.min(1.0, v)) * 255.0) << (16 - 8 * i);
        }
        return argb;
    }
}
