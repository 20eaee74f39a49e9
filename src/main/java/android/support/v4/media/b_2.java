/*
 * Appends a value and then a suffix to the builder and returns the builder's whole text.
 */
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String d(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
