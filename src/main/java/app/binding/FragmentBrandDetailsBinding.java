/*
 * Connects the fragment_brand_details layout to its loading view, empty state view and recycler,
 * which go to the superclass from slots 1 to 3 of the array that mapBindings fills. The one
 * variable, languageWords, is stored in the inherited field and marks the binding dirty.
 * executeBindings writes nothing to the views, so a pass only clears the flags. The value reaches
 * listeners through notifyPropertyChanged and anyone who reads the field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public class FragmentBrandDetailsBinding extends LoadingListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.empty_state_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBrandDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0 plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBrandDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLoadingView) bindings[1]
            , (EmptyStateView) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, records this binding on the root, and then schedules the
        // first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // Stores the value in the field declared by the superclass. Bit 0x1 and
        // notifyPropertyChanged follow, so listeners see the new value and a pass is scheduled.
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
            // 0x2 means full invalidation, and it replaces any bits already set.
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
        if (BR.languageWords == variableId) {
            // Any id other than languageWords returns false; a value of another type throws
            // ClassCastException.
            setLanguageWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a LanguageWords object don't
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; neither bit updates any view in this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_brand_details through DataBindingUtil, which returns the binding for
        // that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, root, attachToRoot);
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, null, false);
    }

    @NonNull
    public static FragmentBrandDetailsBinding bind(@NonNull View view) {
        return (FragmentBrandDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_brand_details);
    }
}
