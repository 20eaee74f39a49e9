/*
 * Data binding for the restaurant total bar, a ConstraintLayout root plus an image, a name and two
 * price views, all passed to the superclass. Its one variable is a LanguageWords, set through
 * setWords or through setVariable with BR.languageWords. setWords sets dirty bit 0x1, notifies
 * observers and requests a rebind. When bit 0x1 or the full-rebind bit 0x2 is set and words are
 * present, executeBindings writes the checkout and cart captions into two views found by ID under
 * mainLayout. With null words nothing is written, and those views keep their previous text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public class ViewRestaurantTotalBinding extends CartItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and is not listed here; the constructor passes it second, after
        // main_item in slot 1.
        sViewsWithIds.put(R.id.main_item, 1);
        sViewsWithIds.put(R.id.prod_image, 2);
        sViewsWithIds.put(R.id.product_date_name, 3);
        sViewsWithIds.put(R.id.product_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    /**
     * All ones until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRestaurantTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewRestaurantTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[5]);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is queued only after the superclass holds every view.
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear of BR.languageWords before the
        // rebind is queued.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of merging, so a pending 0x1 becomes 0x2. Both values pass the
            // 0x3 mask, and setWords after this gives 0x3, which passes too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.languageWords is accepted, and the value is cast to LanguageWords, so another
        // type throws ClassCastException. Any other ID returns false and changes nothing.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setWords arriving during the text update
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the bar's buttons: checkout (primary) and view cart (secondary)
        if ((dirtyFlags & 0x3L) != 0 && mWords != null) {
            ((ElmerioTextView) mainLayout.findViewById(R.id.primary_action)).setText(mWords.getPages().getCart().get("checkout"));
            ((ElmerioTextView) mainLayout.findViewById(R.id.secondary_action)).setText(mWords.getCommon().getTitles().get("cart"));
        }
    }

    @NonNull
    public static ViewRestaurantTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, root, attachToRoot);
    }

    @NonNull
    public static ViewRestaurantTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, null, false);
    }

    @NonNull
    public static ViewRestaurantTotalBinding bind(@NonNull View view) {
        // Passes a null component, whereas the inflate methods go through DataBindingUtil's
        // default.
        return (ViewRestaurantTotalBinding) ViewDataBinding.bind(null, view, R.layout.view_restaurant_total);
    }
}
