package t;

/**
 * Compares two unboxed enum values, each stored as its ordinal plus one.
 */
public final class e_2 {

    public static boolean b(int value, int other) {
        return value == other;
    }
}
