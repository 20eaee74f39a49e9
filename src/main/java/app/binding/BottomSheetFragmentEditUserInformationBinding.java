/*
 * Binds the edit user information bottom sheet to the fields of its superclass: a mobile input, an
 * email input, a pin entry, title and message texts, a loading view and an action view, with the
 * ConstraintLayout root passed in as container. The language words object is the only variable,
 * and it can be set through setVariable or through setWords. mDirtyFlags uses bit 0x1 for changed
 * words and bit 0x2 for a full invalidate. executeBindings clears both bits and writes nothing to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public class BottomSheetFragmentEditUserInformationBinding extends databinding.BottomSheetFragmentEditUserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_mobile_input, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.pin_view, 6);
        sViewsWithIds.put(R.id.message_view, 7);
        sViewsWithIds.put(R.id.action_view, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragmentEditUserInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 9 slots: the root at 0 and the eight ids from sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentEditUserInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MobileInputView) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (AuthEmailInput) bindings[4]
            , (ConstraintLoadingView) bindings[5]
            , (PinView) bindings[6]
            , (ElmerioTextView) bindings[7]
            , (ElmerioTextView) bindings[8]
            , (ConstraintLayout) bindings[0]);
        // container is bindings[0], the root view; its tag is cleared once mapping has placed it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // The OR keeps a pending full-invalidate bit; for example, 0x2 becomes 0x3 rather than
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the languageWords property changed, then schedules
        // a rebind.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setWords is replaced by the full-pass
            // bit 0x2.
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
        // Only BR.languageWords is accepted. The object is cast to LanguageWords, so a value of
        // another type throws ClassCastException, while null passes through to setWords.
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
    }
}
