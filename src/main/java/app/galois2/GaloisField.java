/*
 * Builds exponent and logarithm tables for arithmetic in a field whose size is a power of two, and
 * offers preset instances. The constructor fills expTable with successive powers of 2 and inverts
 * it into logTable. multiply and inverse then work by table lookups, with exponents taken modulo
 * size - 1.
 */
package app.galois2;

import android.support.v4.media.c_2;

import app.galois.GaloisPolynomial;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_256_DEFAULT;
    public static final GaloisField FIELD_64_DEFAULT;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPolynomial onePoly;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zeroPoly;

    static {
        // Runs after the preset fields declared above it, so FIELD_256 and FIELD_64 are already
        // built when these aliases copy them.
        GaloisField GF256 = FIELD_256;
        FIELD_256_DEFAULT = GF256;
        FIELD_64_DEFAULT = FIELD_64;
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fill the exponent table by repeated doubling reduced by the primitive polynomial,
        // then derive the logarithm table from it.
        int x = 1;
        for (int i = 0; i < size; i = i + 1) {
            this.expTable[i] = x;
            x <<= 1;
            // Once the doubled value reaches size, it is XORed with primitive and masked to size -
            // 1; e.g. in FIELD_16 the step after 8 gives 16, and (16 ^ 19) & 15 = 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops at size - 2, so logTable[0] stays 0; both callers check for zero before using it.
        for (int i = 0; i < size - 1; i = i + 1) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
        this.onePoly = new GaloisPolynomial(this, new int[]{1});
    }

    public final GaloisPolynomial buildPoly(int degree, int scalar) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (scalar == 0) {
            return this.zeroPoly;
        } else {
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = scalar;
            return new GaloisPolynomial(this, coefficients);
        }
    }

    public final int inverse(int a) {
        if (a != 0) {
            // Uses a^-1 = 2^(size - 1 - log a), which stays in range because log values run from 0
            // to size - 2.
            return this.expTable[(this.size - this.logTable[a]) - 1];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds logarithms modulo size - 1; e.g. in FIELD_16, 3 * 3 gives 4 + 4 = 8, and
        // expTable[8] = 5.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',');
        return c_2.c(append, this.size, ')');
    }

}
