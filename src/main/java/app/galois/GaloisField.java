package app.galois;

import t6.s_2;

/**
 * Arithmetic over the prime field of order 929.
 */
public final class GaloisField {

    public static final GaloisField instance = new GaloisField();

    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final s_2 zero;
    public final s_2 one;

    /**
     * Builds the exponent and logarithm tables using 3 as generator.
     */
    public GaloisField() {
        int x = 1;
        // expTable[i] = 3^i mod 929, e.g. 1, 3, 9, 27. With 3 as generator the powers cycle every
        // 928, so expTable[928] is 1 again.
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = (x * 3) % 929;
        }
        // Stops at 927 so the repeated 1 at index 928 does not overwrite logTable[1] = 0;
        // logTable[0] is never meaningful and callers must handle 0 first.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new s_2(this, new int[]{0});
        one = new s_2(this, new int[]{1});
    }

    public final s_2 monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero instead of a new array; a negative degree
        // throws before that.
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new s_2(this, coefficients);
    }

    /**
     * Multiplies two field elements.
     *
     * @param a first factor.
     * @param b second factor.
     * @return product of a * b.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Both logs are below 928, so one modulo keeps the index in range. Example: 3 * 9 uses
        // logs 1 + 2 = 3, giving 27.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    /**
     * @param a input.
     * @return multiplicative inverse.
     */
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Index is 928 - log(a), so a * inverse(a) = 3^928 = 1. inverse(1) reads index 928, which
        // is why the table has 929 entries.
        return expTable[929 - logTable[a] - 1];
    }

}
