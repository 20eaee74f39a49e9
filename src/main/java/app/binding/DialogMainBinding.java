/*
 * Binds the main dialog and fills its OK and Cancel texts from the language words. The dialog's
 * three tagged views and two id-mapped views are mapped into slots and handed to a protected
 * constructor that also stores the confirm and cancel aliases; the private constructor then clears
 * the tags and requests the first pass. setWords marks bit 1 and notifies, invalidateAll marks bit
 * 2, and executeBindings acts when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binding for the main dialog layout: a title, a message and the OK and Cancel buttons inside a
 * container. Slot 1 is the container, 2 the Cancel text and 3 the OK text, all tagged in the
 * layout; 4 and 5 are the title and message ids. ConfirmDialogBinding builds on the same slots.
 */
public class DialogMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and message are found by id, so their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ElmerioTextView tvCancel;
    @NonNull
    public final ElmerioTextView tvOk;
    /**
     * Same object as tvCancel; confirmButton likewise is tvOk.
     */
    @NonNull
    public final ElmerioTextView cancelButton;
    @NonNull
    public final ElmerioTextView confirmButton;
    @NonNull
    public final ElmerioTextView messageText;
    @NonNull
    public final ElmerioTextView titleText;
    /**
     * Assigning this field directly skips the dirty flag and rebind; call setWords so the texts
     * change.
     */
    @Nullable
    public LanguageWords words;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the FrameLayout root in 0, the three tagged views in 1 to 3, the title in 4
        // and the message in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the OK text and slot 2 the Cancel text, passed in that order; messageText
        // takes slot 5 and titleText slot 4.
        this(bindingComponent, root, (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2],
                (ConstraintLayout) bindings[1], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[4]);
        this.tvOk.setTag(null);
        this.tvCancel.setTag(null);
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only assigns fields; a subclass using it must clear tags, call setRootTag and invalidateAll
     * itself.
     */
    protected DialogMainBinding(Object bindingComponent, View root, ElmerioTextView tvOk,
            ElmerioTextView tvCancel, ConstraintLayout container, ElmerioTextView messageText,
            ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.tvOk = tvOk;
        this.tvCancel = tvCancel;
        this.container = container;
        this.messageText = messageText;
        this.titleText = titleText;
        this.confirmButton = tvOk;
        this.cancelButton = tvCancel;
    }

    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the languageWords property id, the same id setVariable accepts.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        setWords(languageWords);
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return words;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2 instead of OR-ing, which drops a pending bit 1;
            // executeBindings still runs because it tests both bits.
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
        // Any other id returns false; a value that is not LanguageWords throws ClassCastException.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button texts follow the words; without words they keep what the layout gives them.
        if ((dirtyFlags & 0x3L) != 0 && words != null && words.getCommon() != null
                && words.getCommon().getElements() != null) {
            tvOk.setText(words.getCommon().getElements().get("ok"));
            tvCancel.setText(words.getCommon().getElements().get("cancel"));
        }
    }

    @NonNull
    public static DialogMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_main, root, attachToRoot);
    }

    @NonNull
    public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_main, null, false);
    }

    @NonNull
    public static DialogMainBinding bind(@NonNull View view) {
        return (DialogMainBinding) ViewDataBinding.bind(null, view, R.layout.dialog_main);
    }
}
