/*
 * One click listener serves four kinds of views, choosing its behavior by the kind code given at
 * construction; first and second hold that behavior's two operands. Kind 0 forwards to the image
 * gallery holder. Kind 1 opens a note-editing bottom sheet for a cart product. Kind 2 passes a
 * loyalty point to its adapter's listener. Any other value passes a product to its adapter's
 * listener. The casts fix the types each kind needs, so mismatched constructor arguments fail with
 * ClassCastException on the click.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cart.view.CartItemView;
import kotlin.jvm.functions.Function1;
import app.loyalty.LoyaltyPointsAdapter;
import app.products.category.ProductsAdapter;
import app.util.ViewUtils;

import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductOption;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener{

    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(Object first,Object second, int kind){
        this.kind = kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:
                ImageViewHolder.a((OnImageClickListener) this.first, (ImageViewHolder) this.second, v);
                return;
            case 1: {
                CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.first;
                CartItemView itemView = (CartItemView) this.second;
                Number id = cartProduct.getId();
                // A cart product without an id gets no editor, and the click does nothing.
                if (id != null) {
                    long itemId = id.longValue();
                    WriteNoteBottomSheetFragment fragment = new WriteNoteBottomSheetFragment();
                    fragment.setNoteId(itemId);
                    Integer quantity = cartProduct.getQuantity();
                    // A missing quantity falls back to 1; for example, a null quantity gives
                    // setPosition(1).
                    fragment.setPosition(quantity != null ? quantity.intValue() : 1);
                    String notes = cartProduct.getNotes();
                    // Null notes become an empty string, so the editor starts blank.
                    fragment.setNoteText(notes == null ? "" : notes);
                    ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
                    // Null selected options or product options are replaced by empty lists before
                    // formatting, so neither call receives null.
                    ArrayList<SelectedOption> copiedOptions = cartProduct.copySelectedOption$app_automation_appRelease(
                            selectedOptions == null ? new ArrayList<>() : selectedOptions);
                    ArrayList<ProductOption> options = cartProduct.getOptions();
                    fragment.setSelectedOptions(itemView.formatOptionValues(copiedOptions, options == null ? new ArrayList<>() : options));
                    fragment.setOnNoteSaved(itemView.getOnUpdateItem$app_automation_appRelease());
                    Context context = itemView.getContext();
                    // Expects the view's context to be a Hilt fragment context wrapper; any other
                    // context type throws ClassCastException here.
                    Activity activity = ViewUtils.getActivity((ViewComponentManager.FragmentContextWrapper) context);
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // Without an activity or a fragment manager, the sheet is not shown and
                    // nothing reports it.
                    if (fragmentActivity != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            fragment.show(supportFragmentManager, "ProductOption");
                        }
                    }
                }
                return;
            }
            case 2: {
                LoyaltyPointsAdapter adapter = (LoyaltyPointsAdapter) this.first;
                LoyaltyProgram.Point point = (LoyaltyProgram.Point) this.second;
                // The listener is read at click time, so one set after binding still applies; a
                // null listener makes the click a no-op.
                Function1 onItemClick = adapter.getPointClickListener();
                if (onItemClick != null) {
                    onItemClick.invoke(point);
                }
                return;
            }
            // The default branch catches every kind other than 0, 1 and 2.
            default: {
                ProductsAdapter adapter = (ProductsAdapter) this.first;
                Product product = (Product) this.second;
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(product);
                }
                return;
            }
        }
    }
}
