/*
 * Callback taking one int; Kotlin lambdas can implement it directly.
 */
package app.callbacks;

public interface IntCallback {
    void onInt(int value);
}
