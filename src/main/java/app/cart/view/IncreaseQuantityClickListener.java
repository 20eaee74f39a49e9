/*
 * Raises a cart item's quantity by one when the plus button is clicked, and refuses at the
 * per-user limit. It reads the counter text on the cart item view, writes the incremented value
 * back to the field and to the cart product, then reports id, notes, quantity and formatted
 * options to the view's update-item callback if one is set.
 */
package app.cart.view;

import android.content.Context;
import android.view.View;

import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;

import androidx.activity.StringFormatKt;

import kotlin.jvm.internal.Intrinsics;

import functions.UpdateItemCallback;

import java.util.ArrayList;

public final class IncreaseQuantityClickListener implements View.OnClickListener {
    public final CartItemView fragment;
    public final CartModel.CartProduct cartProduct;

    public IncreaseQuantityClickListener(CartItemView cartItemView, CartModel.CartProduct cartProduct) {
        this.fragment = cartItemView;
        this.cartProduct = cartProduct;
    }

    @Override
    public final void onClick(View view) {
        final CartItemView this$0 = this.fragment;
        final CartModel.CartProduct cartProduct = this.cartProduct;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        // An empty counter does nothing, as with the minus button.
        if (this$0.getBinding().contentBinding.etCount.getText().toString().isEmpty()) {
            return;
        }
        // Counter text that is not an integer makes parseInt throw.
        int parseInt = Integer.parseInt(this$0.getBinding().contentBinding.etCount.getText().toString());
        Integer maxItemsPerUser = cartProduct.getMaxItemsPerUser();
        // The limit is maxItemsPerUser, or 99 when that is null. A limit of 0 disables the cap:
        // for a counter of 7 and limit 0, 7 >= 0 holds but the inner check lets it through to 8.
        // With limit 5, a counter of 5 shows the toast and returns, while a counter of 4 becomes
        // 5.
        if (parseInt >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
            Integer maxItemsPerUser2 = cartProduct.getMaxItemsPerUser();
            if (maxItemsPerUser2 == null || maxItemsPerUser2.intValue() != 0) {
                Context context = this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                StringFormatKt.showToast(context, this$0.getLanguageWords().getMobileApp().getStrings().get("you_cant_increase_quantity"), 2);
                return;
            }
        }
        ElmerioCounterEditText elmerioCounterEditText = this$0.getBinding().contentBinding.etCount;
        elmerioCounterEditText.setText(String.valueOf(Integer.parseInt(elmerioCounterEditText.getText().toString()) + 1));
        // The quantity is parsed back from the field just written, so the field and the model hold
        // the same value.
        cartProduct.setQuantity(Integer.valueOf(Integer.parseInt(this$0.getBinding().contentBinding.etCount.getText().toString())));
        UpdateItemCallback updateItemCallback = this$0.getOnUpdateItem$app_automation_appRelease();
        if (updateItemCallback != null) {
            Long id2 = cartProduct.getId();
            // A cart product without an id throws here, after the field and the model have already
            // changed.
            Intrinsics.checkNotNull(id2);
            String notes = cartProduct.getNotes();
            if (notes == null) {
                notes = "";
            }
            Integer quantity = cartProduct.getQuantity();
            ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
            // Null lists become empty ones, so formatOptionValues always receives two lists. The
            // selected options go through copySelectedOption first.
            ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions == null ? new ArrayList() : selectedOptions);
            ArrayList<ProductOption> options = cartProduct.getOptions();
            updateItemCallback.update(id2, notes, quantity != null ? quantity.intValue() : 1, this$0.formatOptionValues(copySelectedOption$app_automation_appRelease, options == null ? new ArrayList() : options));
        }
    }
}
