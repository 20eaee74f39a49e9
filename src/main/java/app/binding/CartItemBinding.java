/*
 * Concrete binding for a cart item layout that finds its views once and hands them to the
 * HomeDetailBinding constructor. The constructor maps the view tree into 23 slots and casts each
 * slot to its expected view type. It wraps the included quantity view in a CounterBinding,
 * registers itself on the root and requests a first bind. There are no layout variables, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import me.grantland.widget.AutofitTextView;

public final class CartItemBinding extends HomeDetailBinding {
    /**
     * Maps id-only views to their slots for mapBindings, covering slots 2 to 22; slots 0 and 1 are
     * filled from binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.quantity_view, 2);
        VIEW_IDS.put(R.id.container_product_info, 3);
        VIEW_IDS.put(R.id.iv_product, 4);
        VIEW_IDS.put(R.id.tv_product_name, 5);
        VIEW_IDS.put(R.id.container_price, 6);
        VIEW_IDS.put(R.id.tv_Price, 7);
        VIEW_IDS.put(R.id.tv_previous_price, 8);
        VIEW_IDS.put(R.id.tv_discount_name, 9);
        VIEW_IDS.put(R.id.tv_weight, 10);
        VIEW_IDS.put(R.id.barrier, 11);
        VIEW_IDS.put(R.id.rv_selected_option, 12);
        VIEW_IDS.put(R.id.edit_options_container, 13);
        VIEW_IDS.put(R.id.tv_items_count, 14);
        VIEW_IDS.put(R.id.tv_product_option, 15);
        VIEW_IDS.put(R.id.line_gray, 16);
        VIEW_IDS.put(R.id.tv_total, 17);
        VIEW_IDS.put(R.id.price_container, 18);
        VIEW_IDS.put(R.id.guide_line_66, 19);
        VIEW_IDS.put(R.id.tv_write_note, 20);
        VIEW_IDS.put(R.id.tv_upload_image, 21);
        VIEW_IDS.put(R.id.btn_delete, 22);
    }

    /**
     * Starts with every bit set and is read and written only under this object's lock; 0 means
     * nothing is waiting to be bound.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included quantity layout; it is wrapped with CounterBinding.bind only
        // when mapBindings found it, otherwise null is passed.
        super(bindingComponent, root
            , (ElmerioIcons) bindings[22]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (ShapeableImageView) bindings[4]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? CounterBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[12]
            , (ElmerioTextWithIconView) bindings[9]
            , (ElmerioTextView) bindings[14]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[7]
            , (ElmerioTextView) bindings[5]
            , (AutofitTextView) bindings[15]
            , (ElmerioTextView) bindings[17]
            , (ElmerioAutoTextSizeView) bindings[21]
            , (ElmerioTextView) bindings[10]
            , (ElmerioAutoTextSizeView) bindings[20]
            );
        // Binding tags are needed only while mapBindings searches the tree, so they are cleared
        // once the views are found.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
