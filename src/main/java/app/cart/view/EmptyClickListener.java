package app.cart.view;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view that uses it.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();
    @Override
    public final void onClick(View view) {
        // Only reads CartItemView's static flag; the click has no other effect
        final int i10 = CartItemView.DEFAULT_FLAG;
    }
}
