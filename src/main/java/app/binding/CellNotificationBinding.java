/*
 * Binds a notification row: a linear-layout root with a title, an icon, a subtitle and a price
 * view. mapBindings fills five slots. Slots 1 to 4 go to ItemBindingBase, and the root from slot 0
 * is kept in mboundView0. The dirty mask holds only the full-rebind bit 0x1. invalidateAll sets
 * that bit, and executeBindings clears it without writing to any view.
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
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public class CellNotificationBinding extends ItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.price, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[1]
            , (ElmerioIcons) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings locates the root through its layout tag; the tag is cleared once mapping is
        // finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the mask is set and a rebind is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is refused, so this returns false for any variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_notification; with attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, root, attachToRoot);
    }

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, null, false);
    }

    @NonNull
    public static CellNotificationBinding bind(@NonNull View view) {
        // Uses a null binding component and casts the result to this binding type.
        return (CellNotificationBinding) ViewDataBinding.bind(null, view, R.layout.cell_notification);
    }
}
