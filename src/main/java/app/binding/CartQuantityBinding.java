/*
 * Binds a quantity-and-cart layout from five mapped views. Slot 2 is an included cart-total layout
 * whose children bindCartQuantityViews resolves into a CartQuantityViews holder, and slots 3 and 4
 * are the loader container and the options list. The constructor clears the root tags, attaches
 * the binding to the root and schedules a first pass. There are no variables or observed fields,
 * so that pass only resets dirtyFlags. A missing child in the included layout makes construction
 * fail with a NullPointerException.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class CartQuantityBinding extends CartQuantityBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings sets it
     * to 0, which hasPendingBindings reports as nothing pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cart_total_view, 2);
        VIEW_IDS.put(R.id.loader_container, 3);
        VIEW_IDS.put(R.id.rv_options, 4);
    }


    public CartQuantityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 are the CardView and LinearLayout whose tags are cleared below, and
        // 2 to 4 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CartQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindCartQuantityViews((View) bindings[2]), (FrameLayout) bindings[3],
                (RecyclerView) bindings[4]);
        ((CardView) bindings[0]).setTag((String) null);
        ((LinearLayout) bindings[1]).setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Looks up eight required children in a fixed order, each through
     * AppUtils.findViewByIdRecursive, and records in id the view about to be searched. A null root
     * returns null, so the base gets no holder. If every lookup succeeds, the root is cast to
     * ConstraintLayout and combined with the eight views into the result. Otherwise id still names
     * the first view that was not found. Example: btn_add and btn_add_cart are found but btn_sub
     * is not, so the nesting falls through with id = R.id.btn_sub and the message names that
     * resource.
     */
    private static CartQuantityViews bindCartQuantityViews(View rootView) {
        if (rootView == null) {
            return null;
        } else {
            int id = R.id.btn_add;
            final ElmerioIcons homeIcons = (ElmerioIcons) AppUtils.findViewByIdRecursive(rootView, R.id.btn_add);

            if (homeIcons != null) {
                id = R.id.btn_add_cart;
                final ConstraintLayout btnAddCart = (ConstraintLayout) AppUtils.findViewByIdRecursive(rootView, R.id.btn_add_cart);

                if (btnAddCart != null) {
                    id = R.id.btn_sub;
                    final ElmerioIcons subIcon = (ElmerioIcons) AppUtils.findViewByIdRecursive(rootView, R.id.btn_sub);

                    if (subIcon != null) {
                        id = R.id.guide_line_33;
                        final Guideline guideline33 = (Guideline) AppUtils.findViewByIdRecursive(rootView, R.id.guide_line_33);

                        if (guideline33 != null) {
                            id = R.id.quantity_view;
                            final ConstraintLayout quantityView = (ConstraintLayout) AppUtils.findViewByIdRecursive(rootView, R.id.quantity_view);

                            if (quantityView != null) {
                                id = R.id.tv_add_to_cart_title;
                                final ElmerioAutoTextSizeView addToCartTitle = (ElmerioAutoTextSizeView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_add_to_cart_title);

                                if (addToCartTitle != null) {
                                    id = R.id.tv_count;
                                    final TextView tvCount = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_count);

                                    if (tvCount != null) {
                                        id = R.id.tv_total;
                                        final ElmerioTextView tvTotal = (ElmerioTextView) AppUtils.findViewByIdRecursive(rootView, R.id.tv_total);

                                        if (tvTotal != null) {
                                            return new CartQuantityViews((ConstraintLayout) rootView, homeIcons, btnAddCart, subIcon, guideline33, quantityView, addToCartTitle, tvCount, tvTotal);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the missing id into its resource name for the message, and the
            // exception aborts construction of the binding.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
