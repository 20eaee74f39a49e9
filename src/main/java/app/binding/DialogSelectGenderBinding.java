/*
 * Binds the gender dialog: the root ConstraintLayout goes to the superclass along with the two
 * radio buttons found by id. Setting the language words stores them, marks bit 1 and requests a
 * rebind; executeBindings then labels the radios from the profile page's "male" and "female"
 * entries.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;

public class DialogSelectGenderBinding extends databinding.DialogSelectGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.male_radio, 1);
        sViewsWithIds.put(R.id.female_radio, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the male and female radios in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSelectGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatRadioButton) bindings[2]);
        // Clears the binding tag on the superclass's container field once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change under the languageWords property id, the same id setVariable accepts.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2 so the first pass runs even before any words arrive.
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
        LanguageWords languageWords = mLanguageWords;
        // Runs when either bit is set and words exist; with null words the radios keep their
        // layout text. Only the words object is null-checked, so its pages and profile must be
        // present.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            // The adapter leaves the text alone when it already matches.
            TextViewBindingAdapter.setText(this.maleRadio, languageWords.getPages().getProfile().get("male"));
            TextViewBindingAdapter.setText(this.femaleRadio, languageWords.getPages().getProfile().get("female"));
        }
    }
}
