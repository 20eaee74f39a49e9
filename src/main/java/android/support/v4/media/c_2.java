/*
 * Appends an int and a one-character suffix to the builder and returns the builder's whole text.
 */
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static String c(StringBuilder builder, int number, char suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
