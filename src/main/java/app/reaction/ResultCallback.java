/*
 * Two-outcome callback, onSuccess or onFailure, neither carrying any data.
 */
package app.reaction;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
