/*
 * Commits a quantity typed into a cart item's counter when the keyboard's done action fires. On
 * that action it hides the keyboard, drops focus from the field, stores the typed number on the
 * cart product and reports it through the cart item view's update-item callback. It always returns
 * false, so the editor action is not consumed and default handling still runs.
 */
package app.cart.view;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;

import androidx.activity.StringFormatKt;

import kotlin.jvm.internal.Intrinsics;

import functions.UpdateItemCallback;

import java.util.ArrayList;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    public final ElmerioCounterEditText editText;
    public final CartModel.CartProduct cartProduct;
    public final CartItemView fragment;

    public QuantityEditorActionListener(ElmerioCounterEditText elmerioCounterEditText, CartModel.CartProduct cartProduct, CartItemView cartItemView) {
        this.editText = elmerioCounterEditText;
        this.cartProduct = cartProduct;
        this.fragment = cartItemView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        final ElmerioCounterEditText this_apply = this.editText;
        final CartModel.CartProduct cartProduct = this.cartProduct;
        final CartItemView this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE. Any other action skips all of the work below and
        // returns false.
        if (i10 == 6) {
            Context context = this_apply.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            StringFormatKt.hideKeyboard(context);
            // Turning focusability off and back on clears focus from the field, yet leaves it
            // focusable for the next touch.
            this_apply.setFocusableInTouchMode(false);
            this_apply.setFocusable(false);
            this_apply.setFocusableInTouchMode(true);
            this_apply.setFocusable(true);
            // An empty field commits nothing; other counter text must parse as an integer, or
            // parseInt throws. No upper or lower bound is applied here, unlike the plus and minus buttons.
            String countText = this$0.getBinding().contentBinding.etCount.getText().toString();
            if (countText.isEmpty()) {
                return false;
            }
            cartProduct.setQuantity(Integer.valueOf(Integer.parseInt(countText)));
            UpdateItemCallback updateItemCallback = this$0.getOnUpdateItem$app_automation_appRelease();
            if (updateItemCallback != null) {
                Long id2 = cartProduct.getId();
                // A cart product without an id throws here, after the quantity has already been
                // stored.
                Intrinsics.checkNotNull(id2);
                String notes = cartProduct.getNotes();
                if (notes == null) {
                    notes = "";
                }
                Integer quantity = cartProduct.getQuantity();
                ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
                // Null option lists become empty ones before formatting, and a null quantity would
                // be sent as 1.
                ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions == null ? new ArrayList() : selectedOptions);
                ArrayList<ProductOption> options = cartProduct.getOptions();
                updateItemCallback.update(id2, notes, quantity != null ? quantity.intValue() : 1, this$0.formatOptionValues(copySelectedOption$app_automation_appRelease, options == null ? new ArrayList() : options));
            }
        }
        return false;
    }
}
