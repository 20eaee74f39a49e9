/*
 * Binds the product details layout. It passes the title, the quick-buy text-with-icon view, the
 * icon, the content and footer containers, the loading view and one included sub-binding to the
 * base class. setLanguageWords or setVariable sets bit 0x1, and invalidateAll sets 0x2 and also
 * invalidates the included binding. executeBindings takes a snapshot of the flags and clears them;
 * if either bit was set, it gives the words to the included binding and the quick-buy text, then
 * runs the included binding's own pending work. hasPendingBindings and setLifecycleOwner also
 * reach into the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public class FragmentProductDetailsBinding extends ListItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, six views mapped by id at 1 to 6, and the included
        // layout at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root (slot 0), and its binding lands in slot 7, which the
        // constructor casts to TextWithIconBinding.
        sIncludes.setIncludes(0, new String[] {"view_notify_me_button"},
            new int[] {7},
            new int[] {R.layout.view_notify_me_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text_with_icon, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    /** The product details screen the layout's click handlers call. */
    @Nullable
    public NewBaseFragment<?, ?> fragment;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means new words and 0x2 means a full invalidation; executeBindings tests both at
     * once with the mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[1]
            , (ElmerioTextWithIconView) bindings[2]
            , (ElmerioIcons) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLoadingView) bindings[6]
            , (TextWithIconBinding) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one, so the framework handles it as
        // part of this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind also refreshes its views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else {
            // An id other than languageWords returns false; a value of the wrong type for
            // languageWords throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData with the same lifecycle as
        // this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setter that runs while
            // views are being written then sets its bit again for the next pass, instead of having
            // it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the words reach the included notify-me button (its "notify_availability" and "out_of_stock" texts)
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setLanguageWords alone the flags are 0x1, and 0x1 & 0x3 = 1; after
            // invalidateAll, 0x2 & 0x3 = 2. Only an all-zero snapshot skips this block.
            includedLayout.setLanguageWords(languageWords);
            // the quick-buy button's "quick_buy"
            String quickBuy = null;
            // Words, pages and products are each checked for null; a null at any level leaves
            // quickBuy null.
            if (languageWords != null && languageWords.getPages() != null && languageWords.getPages().getProducts() != null) {
                quickBuy = languageWords.getPages().getProducts().get("quick_buy");
            }
            // The value is passed on even when it is null; BindingAdapters.setTextWithIcon decides
            // what a null text does.
            BindingAdapters.setTextWithIcon(textWithIcon, quickBuy);
        }
        // Runs after the included binding has received the words, so its views pick them up in
        // this same pass.
        executeBindingsOn(includedLayout);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false uses the parent only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, root, attachToRoot);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, null, false);
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_product_details, passing no binding
        // component.
        return (FragmentProductDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_product_details);
    }
}
