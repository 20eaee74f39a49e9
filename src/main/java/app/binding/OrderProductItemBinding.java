/*
 * Binds an order product row: the product image and name, reservation, option and code texts with
 * their titles, an attachments list, and quantity, price and total texts. mapBindings fills a
 * 20-slot array, the views the base class needs are handed to its constructor by slot, and the
 * root frame is slot 0. Nothing is bound from data here; the dirty flag only tracks whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class OrderProductItemBinding extends CellProductOrderBinding {

    /**
     * Every slot from 1 to 19 is found by ID, so only slot 0, the root, is not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Declared before the static block but it is an instance field, so its order relative to the
     * map does not matter; it starts as all ones until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.main_view, 1);
        VIEW_IDS.put(R.id.container_product_info, 2);
        VIEW_IDS.put(R.id.iv_product, 3);
        VIEW_IDS.put(R.id.tv_product_name, 4);
        VIEW_IDS.put(R.id.tv_reservation_title, 5);
        VIEW_IDS.put(R.id.tv_reservation, 6);
        VIEW_IDS.put(R.id.tv_product_option_title, 7);
        VIEW_IDS.put(R.id.tv_product_option, 8);
        VIEW_IDS.put(R.id.tv_code_title, 9);
        VIEW_IDS.put(R.id.tv_code, 10);
        VIEW_IDS.put(R.id.tv_attachment, 11);
        VIEW_IDS.put(R.id.rv_attachment, 12);
        VIEW_IDS.put(R.id.view, 13);
        VIEW_IDS.put(R.id.container_price, 14);
        VIEW_IDS.put(R.id.guide_line_33, 15);
        VIEW_IDS.put(R.id.guide_line_66, 16);
        VIEW_IDS.put(R.id.tv_quantity, 17);
        VIEW_IDS.put(R.id.tv_price, 18);
        VIEW_IDS.put(R.id.tv_total, 19);
    }

    public OrderProductItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, VIEW_IDS));
    }

    private OrderProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order; swapping
        // two same-typed text views would compile but bind the wrong view.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[3],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[12],
                (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[10],
                (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[18],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[8],
                (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[17],
                (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[19]);
        ConstraintLayout containerPrice = (ConstraintLayout) bindings[14];
        Guideline guideLine33 = (Guideline) bindings[15];
        Guideline guideLine66 = (Guideline) bindings[16];
        View separator = (View) bindings[13];

        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the view be mapped back to this binding later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind just clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
