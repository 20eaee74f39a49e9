/*
 * Binds a restaurant product cell with ten child views under a frame-layout root. They are an
 * image, a selection overlay, promo, name, price, previous-price, calories, sold-out and badge
 * views, and an add-to-cart icon. The constructor maps eleven slots, assigns slots 1 to 10 to
 * public fields in the same order as the id table, and keeps slot 0 as mboundView0. No variables
 * exist, so the only bit ever set is the full-rebind bit 0x1 from invalidateAll. executeBindings
 * clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellRestuarantProductBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivProduct;
    /**
     * Typed as a plain View, so the cast accepts whatever view class sits at selection_overlay.
     */
    @NonNull
    public final View selectionOverlay;
    @NonNull
    public final ElmerioTextView txtPromo;
    @NonNull
    public final ElmerioTextView txtProductName;
    @NonNull
    public final ElmerioTextView txtPrice;
    @NonNull
    public final ElmerioTextView tvPreviousPrice;
    @NonNull
    public final ElmerioTextWithIconView tvCalories;
    @NonNull
    public final ElmerioTextView tvSoldOut;
    @NonNull
    public final ElmerioTextView tvBadgeCount;
    @NonNull
    public final ElmerioIcons btnAddToCart;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.selection_overlay, 2);
        sViewsWithIds.put(R.id.txt_promo, 3);
        sViewsWithIds.put(R.id.txt_product_name, 4);
        sViewsWithIds.put(R.id.txt_price, 5);
        sViewsWithIds.put(R.id.tv_previous_price, 6);
        sViewsWithIds.put(R.id.tv_calories, 7);
        sViewsWithIds.put(R.id.tv_sold_out, 8);
        sViewsWithIds.put(R.id.tv_badge_count, 9);
        // Ids map to slots 1 to 10 in the order the constructor reads them. Changing an entry here
        // requires the matching cast and field to change too.
        sViewsWithIds.put(R.id.btn_add_to_cart, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellRestuarantProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CellRestuarantProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivProduct = (ShapeableImageView) bindings[1];
        this.selectionOverlay = (View) bindings[2];
        this.txtPromo = (ElmerioTextView) bindings[3];
        this.txtProductName = (ElmerioTextView) bindings[4];
        this.txtPrice = (ElmerioTextView) bindings[5];
        this.tvPreviousPrice = (ElmerioTextView) bindings[6];
        this.tvCalories = (ElmerioTextWithIconView) bindings[7];
        this.tvSoldOut = (ElmerioTextView) bindings[8];
        this.tvBadgeCount = (ElmerioTextView) bindings[9];
        // Slot 10 must hold an icon view; any other class throws ClassCastException while the
        // binding is built.
        this.btnAddToCart = (ElmerioIcons) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last: it sets the mask to 0x1 and schedules the first executeBindings once every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because nothing else writes 0 to
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so this returns false for every call.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the single 0x1 bit under the lock shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellRestuarantProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_restuarant_product; with attachToRoot false, root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, root, attachToRoot);
    }

    @NonNull
    public static CellRestuarantProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, null, false);
    }

    @NonNull
    public static CellRestuarantProductBinding bind(@NonNull View view) {
        // Uses a null binding component and casts the result to this binding type.
        return (CellRestuarantProductBinding) ViewDataBinding.bind(null, view, R.layout.cell_restuarant_product);
    }
}
