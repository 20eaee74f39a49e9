/*
 * Binds the view_custom_toast layout, which has no data variables. It looks up a FrameLayout root
 * and three tagged views (a container, an icon and a message text) and exposes those three as
 * public fields. The dirty-flag methods keep the usual rebind cycle working, but executeBindings
 * writes nothing, so callers set the icon and message on the fields directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public class ViewCustomToastBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ElmerioTextView tvMessage;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold these views and slot 0 holds the root, which matches the array length
        // 4 passed to mapBindings.
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCustomToastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCustomToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.tvMessage = (ElmerioTextView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind, and 0x1 is the only bit this binding ever
            // sets.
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
        // No variables exist here, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on a variable.
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, root, attachToRoot);
    }

    @NonNull
    public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, null, false);
    }

    @NonNull
    public static ViewCustomToastBinding bind(@NonNull View view) {
        // Passes a null binding component, whereas both inflate methods go through
        // DataBindingUtil's default component.
        return (ViewCustomToastBinding) ViewDataBinding.bind(null, view, R.layout.view_custom_toast);
    }
}
