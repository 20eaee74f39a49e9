/*
 * Concrete binding for the add-address-name bottom sheet. It maps the root LinearLayout, the name
 * input and the confirm button into three slots, and implements the language-words setter that
 * AddAddressNameBinding leaves abstract. The setter stores the value, sets bit 0x1 and requests a
 * rebind, but executeBindings only clears the mask. The words are therefore kept for callers of
 * getLanguageWords and are not written into either view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public class BottomSheetFragmentAddAddressNameBinding extends AddAddressNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_input, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the language words were set and 0x2 is the full refresh. The constructor's
     * invalidateAll leaves 0x2, so hasPendingBindings returns true until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragmentAddAddressNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets size 3: slot 0 for the root, and slots 1 and 2 for the ids registered
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentAddAddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioEditText) bindings[1]
            , (ElmerioTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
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
        // Only BR.languageWords is accepted. A value of another type throws ClassCastException,
        // and any other id returns false.
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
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
    }
}
