package android.support.v4.media;

/**
 * String-building helpers the shrinker split out of several callers.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Joins the two values as text; a null value is written as "null".
     */
    public static String c(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static StringBuilder d(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
