package d0;

import android.graphics.Color;

/**
 * CAM16 color appearance model: hue, chroma and lightness (J) of a color together with its
 * CAM16-UCS coordinates J*, a* and b*.
 */
public final class a_2 {

    // hue in degrees
    public final float a;
    // chroma
    public final float b;
    // lightness (J)
    public final float c;
    // CAM16-UCS J*
    public final float d;
    // CAM16-UCS a*
    public final float e;
    // CAM16-UCS b*
    public final float f;

    public a_2(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.a = hue;
        this.b = chroma;
        this.c = lightness;
        this.d = jstar;
        this.e = astar;
        this.f = bstar;
    }

    /**
     * Convert this color to ARGB under the given viewing conditions.
     */
    public final int c(l_2 viewingConditions) {
        float alpha;
        // Zero chroma or zero lightness gives alpha 0; without the guard, J = 0 would divide by
        // sqrt(0).
        if (this.b == 0.0 || this.c == 0.0) {
            alpha = 0.0F;
        } else {
            // This inverts C = alpha * sqrt(J / 100) from a(); for example C = 30 and J = 25 give
            // alpha = 30 / 0.5 = 60.
            alpha = this.b / (float) Math.sqrt(this.c / 100.0);
        }

        double pow = Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73);
        // The exponent is 1 / 0.9, undoing the 0.9 power applied in a().
        float t = (float) Math.pow(alpha / pow, 1.1111111111111112);

        double hueRad = this.a * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRad) + 3.8) * 0.25F;
        float ac =
            viewingConditions.a * (float) Math.pow(this.c / 100.0,
                    1.0 / viewingConditions.d / viewingConditions.j);
        float p1 = eHue * 3846.1538F * viewingConditions.e * viewingConditions.c;
        float p2 = ac / viewingConditions.b;
        float hSin = (float) Math.sin(hueRad);
        float hCos = (float) Math.cos(hueRad);

        float gamma =
            (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;

        // Clamped at 0 so pow never gets a negative base; when |rA| exceeds 400 the denominator
        // turns negative and the result becomes 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        // The exponent is 1 / 0.42, undoing the 0.42 power in a(). signum restores the sign lost
        // by abs().
        float rC = 100.0F / viewingConditions.h * Math.signum(rA) * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = 100.0F / viewingConditions.h * Math.signum(gA) * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = 100.0F / viewingConditions.h * Math.signum(bA) * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = viewingConditions.g;
        // Dividing by rgbD undoes the multiplication done in a().
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];

        float[][] cam16RgbToXyz = g3.a_2.p_2;
        float x = cam16RgbToXyz[0][0] * rF + cam16RgbToXyz[0][1] * gF + cam16RgbToXyz[0][2] * bF;
        float y = cam16RgbToXyz[1][0] * rF + cam16RgbToXyz[1][1] * gF + cam16RgbToXyz[1][2] * bF;
        float z = cam16RgbToXyz[2][0] * rF + cam16RgbToXyz[2][1] * gF + cam16RgbToXyz[2][2] * bF;

        // Converts the XYZ result to an ARGB int.
        return e0.a_2.a(x, y, z);
    }

    /**
     * Create a CAM16 color from lightness (J), chroma and hue, assuming the color was viewed in
     * default viewing conditions.
     */
    public static a_2 b(float j, float c, float h) {
        l_2 viewingConditions = l_2.k;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float m = viewingConditions.i * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.d / (viewingConditions.a + 4.0F));
        // M* = 43.86 * ln(1 + 0.0228 * M), so M = 0 gives M* = 0.
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double h_rad = 3.1415927F * h / 180.0F;
        float aStar = mstar * (float) Math.cos(h_rad);
        float bStar = mstar * (float) Math.sin(h_rad);
        // J* = 1.7J / (1 + 0.007J); for example J = 50 gives 85 / 1.35 ≈ 62.96 and J = 100 gives
        // 100.
        return new a_2(h, c, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }


    /**
     * Create a CAM16 color from ARGB color, assuming the color was viewed in default viewing
     * conditions.
     *
     * @param argb ARGB representation of a color.
     */
    public static a_2 a(int argb) {
        l_2 viewingConditions = l_2.k;

        // Transform ARGB int to XYZ coordinates.
        float r = g3.a_2.o(Color.red(argb));
        float g = g3.a_2.o(Color.green(argb));
        float b = g3.a_2.o(Color.blue(argb));
        float[][] srgbToXyz = g3.a_2.r;
        float x = srgbToXyz[0][0] * r + srgbToXyz[0][1] * g + srgbToXyz[0][2] * b;
        float y = srgbToXyz[1][0] * r + srgbToXyz[1][1] * g + srgbToXyz[1][2] * b;
        float z = srgbToXyz[2][0] * r + srgbToXyz[2][1] * g + srgbToXyz[2][2] * b;

        // Transform XYZ to 'cone'/'rgb' responses.
        float[][] xyzToCam16Rgb = g3.a_2.o;
        float rT = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
        float gT = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
        float bT = xyzToCam16Rgb[2][0] * x + xyzToCam16Rgb[2][1] * y + xyzToCam16Rgb[2][2] * z;

        // Discount illuminant.
        float[] rgbD = viewingConditions.g;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;

        // Chromatic adaptation.
        double rBase = Math.abs(rD) * viewingConditions.h;
        // pow is applied to the magnitude so negative responses do not give NaN; the sign is
        // restored with signum below.
        float rAF = (float) Math.pow(rBase / 100.0, 0.42);
        double gBase = Math.abs(gD) * viewingConditions.h;
        float gAF = (float) Math.pow(gBase / 100.0, 0.42);
        double bBase = Math.abs(bD) * viewingConditions.h;
        float bAF = (float) Math.pow(bBase / 100.0, 0.42);

        // The response rises toward 400 and stays under it; for example rAF = 27.13 gives 400 *
        // 27.13 / 54.26 = 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0F;
        // yellowness-blueness
        float bb = (float) ((rA + gA) - 2.0 * bA) / 9.0F;

        // auxiliary components
        float u = (rA * 20.0F + gA * 20.0F + 21.0F * bA) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;

        // hue
        float hue = (float) Math.atan2(bb, a) * 180.0F / 3.1415927F;
        // atan2 returns -180..180 degrees; this wraps hue into [0, 360), so -30 becomes 330.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;

        // lightness
        float J = (float) Math.pow(p2 * viewingConditions.b / viewingConditions.a,
                viewingConditions.d * viewingConditions.j) * 100.0F;
        Math.sqrt(J / 100.0F);

        // chroma
        double huePrime = hue < 20.14 ? 360.0F + hue : hue;
        float eHue = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F;
        float t = eHue * 3846.1538F * viewingConditions.e * viewingConditions.c
                * (float) Math.sqrt(bb * bb + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float) Math.pow(t, 0.9);
        // C = alpha * sqrt(J / 100), so at J = 100 chroma equals alpha.
        float C = alpha * (float) Math.sqrt(J / 100.0);
        float M = viewingConditions.i * C;
        Math.sqrt(alpha * viewingConditions.d / (viewingConditions.a + 4.0F));

        // CAM16-UCS components
        float mstar = (float) Math.log(M * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The CAM16-UCS J* uses the same formula as in b().
        return new a_2(hue, C, J, 1.7F * J / (0.007F * J + 1.0F), astar, bstar);
    }


}
