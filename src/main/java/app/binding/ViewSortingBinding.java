/*
 * Data binding for the sorting tab: a ConstraintLayout root with a tab view, an icon and a label,
 * passed to the superclass in that order. No variables exist, so setVariable and onFieldChange
 * return false for every input. The dirty word only tracks the first full pass, which
 * invalidateAll requests from the constructor. Instances come from the static inflate and bind
 * methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public class ViewSortingBinding extends TabBarBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab_view, icon and label take slots 1 to 3; slot 0 is the root, passed first to the
        // superclass.
        sViewsWithIds.put(R.id.tab_view, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSortingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three IDs; a lower count would break the bindings[3] read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSortingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TabView) bindings[1]
            , (ElmerioIcons) bindings[2]
            , (ElmerioTextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        // Called after the super call and tag setup, so the first pass finds every inherited view
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs; the single bit 0x1 marks the full pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags, and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the caller adds the view
        // later.
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting, root, attachToRoot);
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting, null, false);
    }

    @NonNull
    public static ViewSortingBinding bind(@NonNull View view) {
        // Passes a null component, unlike the inflate methods.
        return (ViewSortingBinding) ViewDataBinding.bind(null, view, R.layout.view_sorting);
    }
}
