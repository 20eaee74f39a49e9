/*
 * Binds the view_gift_information layout: mapBindings finds the ConstraintLayout root and twelve
 * tagged views, which the WordsBinding parent receives in slot order. A LanguageWords value can be
 * set through setWords or setVariable. Setting it stores the value, marks bit 0x1 dirty, notifies
 * observers of BR.languageWords and requests a rebind. executeBindings only clears the flags, so
 * this class fills none of the texts from the words.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class ViewGiftInformationBinding extends WordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the parent's constructor takes its views. Slot 0
        // is the root, so the array length passed to mapBindings is 13.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.list_layout, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.icons, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.recycler_list, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.terms_text, 10);
        sViewsWithIds.put(R.id.hint_text, 11);
        sViewsWithIds.put(R.id.button_text, 12);
    }

    /**
     * Bit 0x1 is words and 0x2 a full rebind. Every bit is set until the constructor's
     * invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGiftInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewGiftInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is the first argument. Slot 6 is not cast like the others: that
        // view is handed to BindingHelper.bind, and the parent receives what that call returns.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (ElmerioEditText) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ElmerioIcons) bindings[5]
            , BindingHelper.bind((View) bindings[6])
            , (RecyclerView) bindings[7]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[9]
            , (ElmerioTextView) bindings[10]
            , (ElmerioTextView) bindings[11]
            , (ElmerioTextView) bindings[12]);
        // container's tag is cleared before setRootTag stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: after construction the flags read 0x2,
            // and setWords makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment discards any earlier bits. executeBindings never tests single bits, so no
            // pending work is skipped.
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
        // Unknown ids return false, so a caller that sets variables generically can tell this
        // layout lacks them.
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
        // Only the flags are reset; no view is updated from words in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gift_information, root, attachToRoot);
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gift_information, null, false);
    }

    @NonNull
    public static ViewGiftInformationBinding bind(@NonNull View view) {
        // A null binding component is used here, while inflate relies on DataBindingUtil's default
        // one.
        return (ViewGiftInformationBinding) ViewDataBinding.bind(null, view, R.layout.view_gift_information);
    }
}
