/*
 * Callback notified with the OrderItemView whose state changed.
 */
package app.order.views;

public interface ChangeListener {
    void onChanged(OrderItemView value);
}
