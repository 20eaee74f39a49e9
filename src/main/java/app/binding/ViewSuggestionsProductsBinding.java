/*
 * Data binding for the comments-and-offers section: a LinearLayout root with a comments list, a
 * divider and a title, passed to the superclass. It holds two variables, a
 * CommentsAndOffersViewModel and a LanguageWords, each stored by its own setter. Each setter sets
 * its own dirty bit (0x1 and 0x2), notifies property observers and requests a rebind. setVariable
 * routes the matching BR IDs to these setters, and invalidateAll sets bit 0x4. executeBindings
 * only clears the flags.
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
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public class ViewSuggestionsProductsBinding extends CommentsAndOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the superclass argument order: list, divider, title.
        sViewsWithIds.put(R.id.comments_list, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll cuts them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSuggestionsProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSuggestionsProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (ElmerioTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CommentsAndOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORed in, so a pending words bit or full pass is kept; for example 0x4 | 0x1 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // Likewise 0x5 | 0x2 = 0x7 when all three states are pending.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding see BR.languageWords before the rebind is queued.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending setter bits, so 0x3 becomes 0x4.
            mDirtyFlags = 0x4L;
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
        // Starts true and drops to false only for an ID that neither branch matches.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type under BR.viewModel throws ClassCastException; null passes
            // through to the setter.
            setViewModel((CommentsAndOffersViewModel) variable);
        }
        else if (BR.languageWords == variableId) {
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
        // Clears every bit at once, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_suggestions_products, root, attachToRoot);
    }

    @NonNull
    public static ViewSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_suggestions_products, null, false);
    }

    @NonNull
    public static ViewSuggestionsProductsBinding bind(@NonNull View view) {
        // Passes a null component, whereas inflate uses DataBindingUtil's default.
        return (ViewSuggestionsProductsBinding) ViewDataBinding.bind(null, view, R.layout.view_suggestions_products);
    }
}
