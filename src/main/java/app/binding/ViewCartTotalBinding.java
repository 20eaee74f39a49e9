/*
 * Binds the view_cart_total layout: it maps the root and six tagged views into the parent's fields
 * and writes two cart texts from LanguageWords. setWords stores the words, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets 0x2 instead. executeBindings later clears the flags
 * and, when the words and their pages exist, fills bodyText and counterTitleLabel from the cart
 * map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public class ViewCartTotalBinding extends BrandDetailsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the ids take slots 1 to 6 and the array holds 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter1, 1);
        sViewsWithIds.put(R.id.body_text, 2);
        sViewsWithIds.put(R.id.counter2, 3);
        sViewsWithIds.put(R.id.counter_title_label, 4);
        sViewsWithIds.put(R.id.tv_counter, 5);
        sViewsWithIds.put(R.id.tv_served_label, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCartTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the root slot plus the six ids in sViewsWithIds, or a slot index would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewCartTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are cast in the order the parent constructor declares its views. A cast
        // throws ClassCastException if a view type in the layout changes.
        super(bindingComponent, root
            , (ElmerioTextWithIconView) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextWithIconView) bindings[3]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[5]
            , (ElmerioTextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        // ORs in 0x1 instead of assigning, so a pending full rebind is kept: right after
        // construction the flags become 0x2 | 0x1 = 0x3.
        this.mWords = words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any 0x1 already set. executeBindings does not
            // test single bits, so the next pass still writes both texts.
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
        // Only BR.languageWords is accepted and routed to setWords. Any other id returns false,
        // which tells the caller this layout has no such variable.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass without checking the flags. With null words or null pages, both texts
        // keep whatever they last showed.
        if (mWords != null && mWords.getPages() != null) {
            // the add-coupon button and the label of the total
            bodyText.setText(mWords.getPages().getCart().get("coupon"));
            counterTitleLabel.setText(mWords.getPages().getCart().get("total"));
        }
    }

    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total, root, attachToRoot);
    }

    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total, null, false);
    }

    @NonNull
    public static ViewCartTotalBinding bind(@NonNull View view) {
        return (ViewCartTotalBinding) ViewDataBinding.bind(null, view, R.layout.view_cart_total);
    }
}
