/*
 * Binds the payment bottom sheet, a LinearLayout holding a card with an icon, a title and a web
 * view, to the five fields of WebViewCardBinding. The root is passed up as container instead of
 * being kept in a private field. The layout has no variables, so the single dirty bit only marks
 * the first full pass, which executeBindings clears. The static helpers inflate or bind the
 * bottom_sheet_fragment_payment layout and cast the result to this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public class BottomSheetFragmentPaymentBinding extends WebViewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; for example, R.id.web_view lands in slot
        // 4 and is cast to ElmerioWebVuw.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFragmentPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root plus the four ids, the highest being web_view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed to the superclass as container, which is why its tag is
        // cleared through container below.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (CardView) bindings[1]
            , (ElmerioIcons) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioWebVuw) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable can mark anything else dirty.
            mDirtyFlags = 0x1L;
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
        // This layout has no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads data, so executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomSheetFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated sheet.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_payment, root, attachToRoot);
    }

    @NonNull
    public static BottomSheetFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_payment, null, false);
    }

    @NonNull
    public static BottomSheetFragmentPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from bottom_sheet_fragment_payment; the cast fails if that
        // view's binding is another class.
        return (BottomSheetFragmentPaymentBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_fragment_payment);
    }
}
