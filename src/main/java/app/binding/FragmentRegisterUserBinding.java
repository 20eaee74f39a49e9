/*
 * Binds the user registration layout. It passes the email input, mobile input, title, two edit
 * fields, loading view and submit view to the base class, and records pending rebinds in
 * mDirtyFlags. setWords, or setVariable with the languageWords id, stores the words, sets bit 0x1
 * and requests a rebind. executeBindings resets the flags, which is what hasPendingBindings reads.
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
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public class FragmentRegisterUserBinding extends AuthRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0, so these seven ids take slots 1 to 7, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.mobile_input, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.first_field, 4);
        sViewsWithIds.put(R.id.second_field, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.submit_view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks new words and 0x2 a full invalidation. The constructor's invalidateAll
     * overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus seven views mapped by id; sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // first_field and second_field both arrive as ElmerioEditText in slots 4 and 5, so their
        // order here decides which base field each one fills.
        super(bindingComponent, root
            , (AuthEmailInput) bindings[1]
            , (MobileInputView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioEditText) bindings[4]
            , (ElmerioEditText) bindings[5]
            , (ConstraintLoadingView) bindings[6]
            , (ElmerioTextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all view fields are set, so the first rebind finds them.
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized(this) {
            // OR keeps a pending invalidation; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under the languageWords id, the one setVariable matches.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 0x2 alone.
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
            // Unknown ids return false without side effects. A value that is not LanguageWords,
            // sent with the languageWords id, throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, root, attachToRoot);
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, null, false);
    }

    @NonNull
    public static FragmentRegisterUserBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_register_user, with no binding component.
        return (FragmentRegisterUserBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_user);
    }
}
