/*
 * Binds the mobile-update dialog, whose root LinearLayout and five id-mapped views (mobile input,
 * message text, loading view, PIN entry and submit text) are handed to PinVerificationBinding.
 * Words arrive through setWords or setVariable under the languageWords id, are stored in the
 * superclass field, mark bit 1 and request a rebind. executeBindings then sets the message and
 * submit texts from the words; the static helpers inflate or bind dialog_update_mobile.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aynmacom.com.R;
import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public class DialogUpdateMobileBinding extends PinVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_input, 1);
        sViewsWithIds.put(R.id.message_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.pin_view, 4);
        sViewsWithIds.put(R.id.submit_view, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogUpdateMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five id-mapped views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUpdateMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes fifth, after the PIN view, and the submit text from slot 5
        // last; these positions must match the superclass constructor.
        super(bindingComponent, root
            , (MobileInputView) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (ConstraintLoadingView) bindings[3]
            , (PinView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ElmerioTextView) bindings[5]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The setter is named setWords but notifies under the languageWords id, which is also the
        // id setVariable routes here.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2, so a pending bit 1 is dropped but the next pass
            // still runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mWords;
        // Runs when either bit is set and words exist. Only the words object is null-checked, so
        // common, its elements, blocks and header must all be present.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            // Example: after setWords(w) the flags are 1, 1 & 3 is nonzero, so the message shows
            // the "skip" entry and submit the "verify" header entry.
            TextViewBindingAdapter.setText(this.messageView, words.getCommon().getElements().get("skip"));
            TextViewBindingAdapter.setText(this.submitView, words.getBlocks().getHeader().get("verify"));
        }
    }

    @NonNull
    public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_mobile, root, attachToRoot);
    }

    @NonNull
    public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_mobile, null, false);
    }

    @NonNull
    public static DialogUpdateMobileBinding bind(@NonNull View view) {
        return (DialogUpdateMobileBinding) ViewDataBinding.bind(null, view, R.layout.dialog_update_mobile);
    }
}
