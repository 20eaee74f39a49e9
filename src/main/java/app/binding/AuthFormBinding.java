/*
 * Binds a form layout to a LanguageWords variable using the data-binding framework. The
 * constructor maps the view tree, passes the views to the DialogQuickOrderBinding superclass and
 * schedules a first bind. setWords stores a new value and schedules another bind, and
 * executeBindings applies whatever changed. These steps share mDirtyFlags, a bit set guarded by
 * the object's monitor: bit 1 means the words changed and bit 2 means a full rebind. Shape
 * backgrounds are drawn only on a full rebind, while the two localized strings are reapplied when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import unnamed.AppUiUtilsKt;
import databinding.DialogQuickOrderBinding;
import androidx.databinding.DataBindingComponent;

public final class AuthFormBinding extends DialogQuickOrderBinding {

    /**
     * Maps view ids that carry no binding expression to slots in the views array. mapBindings
     * fills slots 7 to 9 from these entries and fills the other slots from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.cb_terms_and_condition, 9);
    }

    public AuthFormBinding(DataBindingComponent component, View rootView) {
        // Ten is the size of the views array, covering slots 0 to 9 that the private constructor
        // reads.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, sViewsWithIds));
    }

    private AuthFormBinding(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (MobileInputView) views[4],
                (ElmerioTextView) views[6],
                (ElmerioCheckBox) views[9],
                (AuthEmailInput) views[5],
                (ConstraintLoadingView) views[1],
                (LinearLayout) views[2],
                (ElmerioTextView) views[8],
                (ElmerioTextView) views[7],
                (ElmerioEditText) views[3]
        );
        // Each view that mapBindings located has its tag cleared. Slot 0, the root FrameLayout, is
        // cleared too even though the superclass gets no reference to it.
        this.phoneInput.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailInput.setTag(null);
        this.loadingView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.buttonContainer.setTag(null);
        this.textInput.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets later binding lookups on
        // this view return this instance instead of creating another.
        rootView.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with 2. Since 2 & 3 is nonzero, the first
        // executeBindings draws the backgrounds and also sets the texts from whatever mWords
        // holds, which may still be null.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int field2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bit 1 is dropped. That loses
            // nothing, because bit 2 alone already passes the 3L test in executeBindings.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords mWords) {
        this.mWords = mWords;

        synchronized (this) {
            // Bit 1 marks only the words as changed, so the next pass resets the texts but skips
            // the backgrounds, which are tested against bit 2.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Flags are read and cleared under the lock, so a setWords running concurrently either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords mWords2 = this.mWords;
        String str = null;
        String str2 = null;
        // Each step of the lookup tolerates null: a missing words object, section or map leaves
        // str or str2 null, and the views then receive null text and a null hint.
        if ((3L & mDirtyFlags) != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (mWords2 != null) {
                common = mWords2.getCommon();
                pages = mWords2.getPages();
            } else {
                pages = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap products = null;
            if (pages != null) {
                products = pages.getProducts();
            }
            if (elements != null) {
                str = elements.get("ok");
            }
            if (products != null) {
                str2 = products.get("your_name");
            }
        }

        long mDirtyFlags2 = 2L & mDirtyFlags;
        if (mDirtyFlags2 != 0L) {
            BindingAdapters.setShapeBackground(this.phoneInput, ViewDataBinding.getColorFromResource(this.phoneInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.phoneLabel, AppUiUtilsKt.getButtonBackgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.loadingView, ViewDataBinding.getColorFromResource(this.loadingView, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.buttonContainer, ViewDataBinding.getColorFromResource(this.buttonContainer, R.color.lighter_border2), 0.0f, 0, 0.0f, 8.0f, 8.0f, 0);
            BindingAdapters.setShapeBackground(this.textInput, ViewDataBinding.getColorFromResource(this.textInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((mDirtyFlags & 3L) != 0L) {
            // phoneLabel receives the common "ok" entry, and textInput's hint receives the
            // products page's "your_name" entry.
            TextViewBindingAdapter.setText(this.phoneLabel, str);
            this.textInput.setHint(str2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted; any other id returns false, so the caller learns
        // this binding has no such variable.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
