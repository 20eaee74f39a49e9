/*
 * Binds a loading layout whose only exposed view is a frame container, with no variables or
 * expressions. The constructor maps the container into slot 1, passes it to the superclass, tags
 * the root and schedules a pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import databinding.ViewConstraintLoadingBinding;

public final class ProgressBindingImpl extends ViewConstraintLoadingBinding  {

    /**
     * The single id maps to slot 1 of a 2-slot array. Slot 0 is the root constraint layout.
     */
    public static final SparseIntArray sViewsById;

    public long dirtyFlags = -1L;

    static {
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.progressParContainer, 1);
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsById));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial -1 is replaced by 0x1 here, so hasPendingBindings reports work until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted: every id is reported as not set.
        return false;
    }
}
