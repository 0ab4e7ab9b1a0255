// Stands for the colour library's CAM16 ViewingConditions.
package d0;

public final class l_2 {

    // D65 white, adapting luminance 200/pi * Y(L* 50) / 100, background L* 50, average surround.
    public static final l_2 k = new l_2(new float[] {95.047f, 100.0f, 108.883f},
            200.0 / Math.PI * yFromLstar(50.0) / 100.0, 50.0, 1.0f, 0.69f, 1.0f);

    // achromatic response of the white
    public final float a;
    // background induction factor Nbb
    public final float b;
    // chromatic induction factor Ncb
    public final float c;
    // surround exponential factor c
    public final float d;
    // chromatic surround induction factor Nc
    public final float e;
    // background to white luminance ratio n
    public final float f;
    // degree of adaptation per cone response
    public final float[] g;
    // luminance level adaptation factor FL
    public final float h;
    // FL to the power 0.25
    public final float i;
    // base exponential nonlinearity z
    public final float j;

    private l_2(float[] white, double adaptingLuminance, double backgroundLstar, float surroundF,
            float surroundC, float surroundNc) {
        float[][] m = g3.a_2.o;
        double degree = surroundF * (1.0 - Math.exp((-adaptingLuminance - 42.0) / 92.0) / 3.6);
        degree = Math.max(0.0, Math.min(1.0, degree));
        double k4 = Math.pow(1.0 / (5.0 * adaptingLuminance + 1.0), 4.0);
        double fl = 0.2 * k4 * 5.0 * adaptingLuminance
                + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * adaptingLuminance);
        double n = yFromLstar(backgroundLstar) / white[1];
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] weights = {2.0, 1.0, 0.05};
        float[] rgbD = new float[3];
        double aw = -0.305;
        for (int x = 0; x < 3; x++) {
            float rgbW = m[x][0] * white[0] + m[x][1] * white[1] + m[x][2] * white[2];
            rgbD[x] = (float) (degree * white[1] / rgbW + 1.0 - degree);
            double p = Math.pow(fl * rgbD[x] * rgbW / 100.0, 0.42);
            aw += weights[x] * (400.0 * p / (p + 27.13) + 0.1);
        }
        this.a = (float) (aw * nbb);
        this.b = (float) nbb;
        this.c = (float) nbb;
        this.d = surroundC;
        this.e = surroundNc;
        this.f = (float) n;
        this.g = rgbD;
        this.h = (float) fl;
        this.i = (float) Math.pow(fl, 0.25);
        this.j = (float) (1.48 + Math.sqrt(n));
    }

    // CIE L* to relative luminance Y (0..100).
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) * 27.0 / 24389.0);
    }
}
