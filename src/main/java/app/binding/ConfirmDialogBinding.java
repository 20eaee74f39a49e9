/*
 * Binds a confirm dialog layout: it locates the dialog's views, clears their layout tags and
 * registers itself on the root, then on each rebind pulls the ok and cancel texts from the
 * language words and paints the container background. A bit mask records what changed: setWords
 * sets bit 1 and invalidateAll sets bit 2, and executeBindings reads and clears the mask under the
 * object lock before deciding which views to touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public final class ConfirmDialogBinding extends DialogMainBinding {

    /**
     * Maps layout IDs to slots in the array mapBindings fills; slots 0 to 3 are not listed, so
     * those views are found by their binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.tv_message, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[2], (ConstraintLayout) bindings[1],
                (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[4]);
        this.tvOk.setTag(null);
        this.tvCancel.setTag(null);
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups on the view
        // return the same instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String baseStringsOk = null;
        String baseStringsCancel = null;

        LanguageWords words = this.words;
        LanguageWords.CommonWords common = null;
        LanguageWords.ElmerioHashMap elements = null;

        // Mask 3 covers both bits, so the texts refresh after setWords or invalidateAll; a null
        // link in words, common or elements leaves both texts null, and null is passed on to the
        // views.
        if ((dirtyFlags & 3L) != 0) {
            if (words != null) {
                common = words.getCommon();
            }
            if (common != null) {
                elements = common.getElements();
            }
            if (elements != null) {
                baseStringsOk = elements.get("ok");
                baseStringsCancel = elements.get("cancel");
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOk, baseStringsOk);
            TextViewBindingAdapter.setText(this.tvCancel, baseStringsCancel);
        }
        // Bit 2 is set only by invalidateAll, so the background is applied at creation and after a
        // full invalidate but not after setWords alone: with mask 1, 1 & 2 is 0 and this is
        // skipped.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setBackgroundWithCorners(this.container, getColorFromResource(this.container, R.color.white), 0f, 0, 8f, 0f, 0f, 0);
        }
    }

    @Override
    public final void setWords(LanguageWords Words) {
        this.words = Words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted; any other id returns false and changes nothing.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
