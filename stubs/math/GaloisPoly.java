// Stand-in for a Reed-Solomon library's polynomial over a Galois field. Coefficients run highest
// degree first; leading zeros are dropped, so the zero polynomial is [0].
package math;

import reedsolomon.GaloisField;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /** Sum and difference are the same: coefficients XOR, aligned at x^0. */
    public GaloisPoly addOrSubtract(GaloisPoly other) {
        int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        int[] sum = longer.clone();
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] ^= shorter[i];
        }
        return new GaloisPoly(field, sum);
    }

    public GaloisPoly scale(int factor) {
        int[] product = new int[coefficients.length];
        for (int i = 0; i < product.length; i++) {
            product[i] = field.multiply(coefficients[i], factor);
        }
        return new GaloisPoly(field, product);
    }

    /** Horner's rule. */
    public int evaluateAt(int a) {
        int result = 0;
        for (int c : coefficients) {
            result = field.multiply(result, a) ^ c;
        }
        return result;
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(coefficients);
    }
}
