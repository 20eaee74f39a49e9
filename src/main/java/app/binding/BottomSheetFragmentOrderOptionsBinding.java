/*
 * Binds the order options bottom sheet, a LinearLayout holding a RecyclerView and a title text, to
 * the two fields of RecyclerTextBinding. Construction maps the tree into a three-slot array, casts
 * slots 1 and 2 into the superclass, keeps the root privately and schedules a first rebind. The
 * only variable is the language words. Setting it stores the object, raises dirty bit 0x1 and
 * notifies observers, while invalidateAll sets bit 0x2 instead. The static inflate and bind
 * helpers look the binding up by the bottom_sheet_fragment_order_options layout id and cast the
 * result to this class.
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
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public class BottomSheetFragmentOrderOptionsBinding extends RecyclerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragmentOrderOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots: the root at 0, recycler_view at 1 and title_view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentOrderOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (ElmerioTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root sits in slot 0; its tag is cleared after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // The OR adds the words bit to whatever is pending; for example, after construction
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, so a pending words bit 0x1 is replaced by 0x2.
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
        // The variable is cast to LanguageWords, so an object of another type throws
        // ClassCastException. A null value is stored as it is.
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
            // No view here reads the words, so executing bindings only clears the flags.
            // hasPendingBindings then stays false until the next setWords or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomSheetFragmentOrderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated sheet.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_order_options, root, attachToRoot);
    }

    @NonNull
    public static BottomSheetFragmentOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_order_options, null, false);
    }

    @NonNull
    public static BottomSheetFragmentOrderOptionsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The cast fails if the binding created
        // for the view is of another class.
        return (BottomSheetFragmentOrderOptionsBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_fragment_order_options);
    }
}
