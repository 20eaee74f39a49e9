package androidx.appcompat.widget;

public final class p {
    private p() {
    }

    public static String c(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /**
     * Enum values travel as ints where 0 stands for null; a 0 for a non-null parameter fails the
     * same way a null argument does.
     */
    public static void d(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
