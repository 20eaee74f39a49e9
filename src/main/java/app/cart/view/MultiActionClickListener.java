/*
 * Dispatches one click to four unrelated handlers picked by kind. The cart case lowers an item's
 * quantity and reports it through the item view's update-item callback. The brand case forwards
 * the brand to the adapter's item-click callback. The quick-order case checks the dialog's form in
 * a fixed order and sends the order request when every check passes. The last case hands its
 * holder, row and view to ArticleViewHolder.a. Each case reads only the owner and payload given at
 * construction.
 */
package app.cart.view;

import android.content.Context;
import android.view.View;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.model.AppSetting;
import com.elmerio.model.CartModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioCounterEditText;
import com.elmerio.widgets.ElmerioTextView;

import app.brands.BrandListAdapter;

import app.observers.MultiListener;

import androidx.activity.StringFormatKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AuthInputBindingBase;

import kotlin.jvm.functions.Function1;
import functions.UpdateItemCallback;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

import java.util.ArrayList;

import com.elmerio.repo.ProductsRequests;

/**
 * Kind selects the owner/payload pair: 0 is CartItemView with CartProduct, 1 is BrandListAdapter
 * with Brand, 2 is QuickOrderDialog with ElmerioTextView, and any other value is an
 * ArticleViewHolder with an ArticleRow. Casts fail if the pair does not match the kind.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public MultiActionClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // Every case returns after its work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                final CartItemView this$0 = (CartItemView) this.owner;
                final CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(cartProduct, "$cartProduct");
                // Decrement only above 1, so this button never takes the quantity below 1; at 1
                // or with an empty counter the click does nothing. Other counter text must parse
                // as an integer, or parseInt throws.
                if (!this$0.getBinding().contentBinding.etCount.getText().toString().isEmpty() && Integer.parseInt(this$0.getBinding().contentBinding.etCount.getText().toString()) > 1) {
                    // The new value is written to the field and then parsed back into the cart
                    // product, so a counter of 3 becomes 2 in both places.
                    ElmerioCounterEditText elmerioCounterEditText = this$0.getBinding().contentBinding.etCount;
                    elmerioCounterEditText.setText(String.valueOf(Integer.parseInt(elmerioCounterEditText.getText().toString()) - 1));
                    cartProduct.setQuantity(Integer.valueOf(Integer.parseInt(this$0.getBinding().contentBinding.etCount.getText().toString())));
                    UpdateItemCallback updateItemCallback = this$0.getOnUpdateItem$app_automation_appRelease();
                    if (updateItemCallback != null) {
                        Long id2 = cartProduct.getId();
                        // A missing id throws here, after the field and the model have already
                        // changed.
                        Intrinsics.checkNotNull(id2);
                        String notes = cartProduct.getNotes();
                        if (notes == null) {
                            notes = "";
                        }
                        Integer quantity = cartProduct.getQuantity();
                        ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
                        // Null option lists are replaced by empty ones before formatting, and the
                        // quantity falls back to 1 if it reads as null.
                        ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions == null ? new ArrayList() : selectedOptions);
                        ArrayList<ProductOption> options = cartProduct.getOptions();
                        updateItemCallback.update(id2, notes, quantity != null ? quantity.intValue() : 1, this$0.formatOptionValues(copySelectedOption$app_automation_appRelease, options == null ? new ArrayList() : options));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                final BrandListAdapter this$02 = (BrandListAdapter) this.owner;
                final Brand item = (Brand) this.payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // A null item-click callback makes the brand click do nothing.
                Function1<Brand, kotlin.Unit> callback = this$02.getOnItemClick();
                if (callback != null) {
                    callback.invoke(item);
                    return;
                }
                return;
            case 2:
                final QuickOrderDialog this$03 = (QuickOrderDialog) this.owner;
                final ElmerioTextView this_apply = (ElmerioTextView) this.payload;
                int i10 = QuickOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Validation runs in this order and stops at the first failure: the terms
                // checkbox, then the email, then the mobile number and name. Each failure shows
                // one toast, which is skipped when the text view has no context.
                if (!((AuthInputBindingBase) this$03.getBinding()).checkBox.isChecked()) {
                    Context context = this_apply.getContext();
                    if (context != null) {
                        // The terms message comes from Android resources, while the email and
                        // mobile messages are looked up in the language-words strings map.
                        String string = this$03.getString(R.string.please_accept_terms_and_condition);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas\u2026cept_terms_and_condition)");
                        StringFormatKt.showToast(context, string, 2);
                        return;
                    }
                    return;
                }
                // An invalid email only blocks the order when the store requires one
                if (!((AuthInputBindingBase) this$03.getBinding()).emailInput.getValidEmail$app_automation_appRelease()) {
                    AppSetting.QuickCheckout checkout = this$03.getQuickCheckout();
                    AppSetting.Data data;
                    Long emailRequired;
                    // Only an email-required value of exactly 1 counts. A null checkout, null
                    // data, null flag or any other value lets an invalid email pass.
                    if (checkout != null && (data = checkout.getData()) != null && (emailRequired = data.getEmailRequired()) != null && emailRequired.longValue() == 1) {
                        Context context2 = this_apply.getContext();
                        if (context2 != null) {
                            StringFormatKt.showToast(context2, StringFormatKt.getStringValue(this$03.getLanguageWords().getMobileApp().getStrings(), "incorrect_email"), 2);
                        }
                        return;
                    }
                }
                // The order needs both a valid mobile number and a non-empty name field. If either
                // is missing, the click falls through to the incorrect-mobile toast, even when
                // only the name is empty.
                if (((AuthInputBindingBase) this$03.getBinding()).phoneInput.getValidMobile$app_automation_appRelease() && ((AuthInputBindingBase) this$03.getBinding()).textInput.getText().length() > 0) {
                    ArrayList list = new ArrayList();
                    list.add(Long.valueOf(this$03.getProductId()));
                    ProductsRequests productRequest = new ProductsRequests();
                    String name = ((AuthInputBindingBase) this$03.getBinding()).textInput.getText().toString();
                    String email = ((AuthInputBindingBase) this$03.getBinding()).emailInput.getEtInput().getText().toString();
                    // The phone sent is the country key followed by the mobile number, alongside
                    // the country ISO code, the email text, the name and a one-element id list for
                    // this product. The result is observed against the dialog's view lifecycle
                    // rather than the dialog itself, and MultiListener handles it.
                    productRequest.fetchProducts(16, 0L, "", 1, "", "", 20, null, "", ((AuthInputBindingBase) this$03.getBinding()).phoneInput.getCountryIso$app_automation_appRelease(), ((AuthInputBindingBase) this$03.getBinding()).phoneInput.getCountryKey$app_automation_appRelease() + ((AuthInputBindingBase) this$03.getBinding()).phoneInput.getMobileNo(), email, name, list, 0L, 0L).observe(this$03.getViewLifecycleOwner(), new MultiListener(this$03, 2));
                    return;
                }
                Context context3 = this_apply.getContext();
                if (context3 != null) {
                    StringFormatKt.showToast(context3, StringFormatKt.getStringValue(this$03.getLanguageWords().getMobileApp().getStrings(), "incorrect_mobile"), 2);
                }
                return;
            default:
                // The owner and payload are cast to the article holder and row, and the clicked
                // view is passed along with them.
                ArticleViewHolder.a((ArticleViewHolder) this.owner, (ArticleSectionRow.ArticleRow) this.payload, view);
                return;
        }
    }
}
