/*
 * Callback handed a ClickEvent once it has been dispatched.
 */
package app.ui.callbacks;

public interface ClickCallback {
    void onClickDispatched(ClickEvent value);
}
