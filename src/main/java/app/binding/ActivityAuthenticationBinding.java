/*
 * Concrete binding for activity_authentication. It maps the root LinearLayout and three tagged
 * views into a slot array and hands the app bar, toolbar and title to AppBarBinding. The layout
 * declares no variables, so setVariable rejects every id and executeBindings has nothing to apply
 * beyond clearing the dirty mask. mDirtyFlags is guarded by the instance lock, and its single bit
 * only marks that a first pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityAuthenticationBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor: slot 0 is the
        // root, 1 the app bar, 2 the toolbar and 3 the title. That is why mapBindings gets an
        // array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The constructor's call to invalidateAll replaces this all-ones start value, leaving only bit
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthenticationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (ElmerioTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout carried for mapping. setRootTag
        // then stores this binding on the root so the runtime can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_authentication, root, attachToRoot);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_authentication, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return (ActivityAuthenticationBinding) ViewDataBinding.bind(null, view, R.layout.activity_authentication);
    }
}
