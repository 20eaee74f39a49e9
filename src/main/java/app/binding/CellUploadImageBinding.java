/*
 * Binds the upload-image cell and passes every mapped view, including the ConstraintLayout root
 * from slot 0, to ShapeImageBinding, so this class keeps no view fields of its own. The image,
 * icon and inner container come from id lookups; no variables are bound, and the static helpers
 * inflate or bind the cell_upload_image layout.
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
import com.elmerio.widgets.ElmerioIcons;
import com.google.android.material.imageview.ShapeableImageView;

public class CellUploadImageBinding extends ShapeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry here: it is slot 0, found by mapBindings as the root view.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellUploadImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root in 0, then the image, icon and container in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellUploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed first and the inner container last, both typed ConstraintLayout, so
        // swapping these two arguments would compile and run without a cast error.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ElmerioIcons) bindings[2]
            , (ConstraintLayout) bindings[3]);
        // Clears the binding tag on the superclass's rootLayout field after mapping, then
        // setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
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
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, root, attachToRoot);
    }

    @NonNull
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view has no layout params until it is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, null, false);
    }

    @NonNull
    public static CellUploadImageBinding bind(@NonNull View view) {
        return (CellUploadImageBinding) ViewDataBinding.bind(null, view, R.layout.cell_upload_image);
    }
}
