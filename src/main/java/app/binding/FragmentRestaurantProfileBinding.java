/*
 * Binds the restaurant profile layout into a superclass of the same simple name in the databinding
 * package, passing it twelve views found by id: the image-change icon, heading, two name edits,
 * label and hint texts, user image, loading view and four more text views. setLanguageWords, or
 * setVariable with the languageWords id, stores the words, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings clears the flags, and hasPendingBindings reads them.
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
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentRestaurantProfileBinding extends databinding.FragmentRestaurantProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_change, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.edit_first_name, 3);
        sViewsWithIds.put(R.id.edit_second_name, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.iv_user_image, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.caption_change, 9);
        sViewsWithIds.put(R.id.label_change, 10);
        sViewsWithIds.put(R.id.caption1_change, 11);
        sViewsWithIds.put(R.id.caption4, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks new words and 0x2 a full invalidation. The constructor's invalidateAll
     * overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRestaurantProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus twelve views mapped by id; sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRestaurantProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many slots share the type ElmerioTextView (2, 5, 6 and 9 to 12), so only this order, not
        // the casts, decides which base field each text view fills.
        super(bindingComponent, root
            , (ElmerioIcons) bindings[1]
            , (ElmerioTextView) bindings[2]
            , (ElmerioEditText) bindings[3]
            , (ElmerioEditText) bindings[4]
            , (ElmerioTextView) bindings[5]
            , (ElmerioTextView) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (ConstraintLoadingView) bindings[8]
            , (ElmerioTextView) bindings[9]
            , (ElmerioTextView) bindings[10]
            , (ElmerioTextView) bindings[11]
            , (ElmerioTextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            // OR keeps any pending bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces the pending bits with 0x2 alone.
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
            setLanguageWords((LanguageWords) variable);
        }
        else {
            // Other ids return false and change nothing. A value of the wrong type sent with the
            // languageWords id throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; zeroing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
