/*
 * Declares one callback that receives the cart item view that changed.
 */
package app.cart.view;

public interface CartListener {
    void onCartChanged(CartItemView item);
}
