// Stand-in for Compose's velocity math: a least-squares polynomial fit (coefficients in ascending
// powers, degree coefficients.length - 1, cut to count - 1) and the float clamps of kotlin.ranges.
package numeric;

import java.util.Arrays;

public final class SurfaceFlags {
    private SurfaceFlags() {
    }

    public static void fitPolynomial(float[] x, float[] y, int count, float[] coefficients) {
        int n = Math.min(coefficients.length, count);
        if (n < 1) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // Normal equations, solved by Gauss-Jordan elimination with partial pivoting.
        double[][] m = new double[n][n + 1];
        for (int k = 0; k < count; k++) {
            for (int r = 0; r < n; r++) {
                for (int c = 0; c < n; c++) {
                    m[r][c] += Math.pow(x[k], r + c);
                }
                m[r][n] += y[k] * Math.pow(x[k], r);
            }
        }
        for (int r = 0; r < n; r++) {
            int best = r;
            for (int i = r + 1; i < n; i++) {
                if (Math.abs(m[i][r]) > Math.abs(m[best][r])) {
                    best = i;
                }
            }
            double[] row = m[r];
            m[r] = m[best];
            m[best] = row;
            if (Math.abs(m[r][r]) < 1e-9) {
                throw new IllegalArgumentException("The points admit no single fit");
            }
            for (int i = 0; i < n; i++) {
                double f = i == r ? 0 : m[i][r] / m[r][r];
                for (int c = r; c <= n; c++) {
                    m[i][c] -= f * m[r][c];
                }
            }
        }
        Arrays.fill(coefficients, 0f);
        for (int r = 0; r < n; r++) {
            coefficients[r] = (float) (m[r][n] / m[r][r]);
        }
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static float coerceAtLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
