/*
 * Callback that receives the RateUsCell that was selected.
 */
package app.about;

public interface SelectionCallback {
    void onSelected(RateUsCell data);
}
