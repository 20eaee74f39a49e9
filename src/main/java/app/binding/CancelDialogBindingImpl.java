/*
 * Binds a dialog layout whose only expression is a white background on the icon row. The
 * constructor gathers five views into an array, passes three to the parent binding, clears their
 * layout tags and calls invalidateAll, which sets bit 0x1 and schedules executeBindings. That bit
 * is the sole trigger for the background. No variables or observed fields exist, so setVariable
 * and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import databinding.DialogPaymentDisableBinding;

public final class CancelDialogBindingImpl extends DialogPaymentDisableBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * 0x1 and executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_message, 2);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_icon, 3);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_cancel, 4);
  }

  public CancelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indices 0 to 4 read below; null means the layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CancelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (ElmerioIcons) bindings[4]
        , (ElmerioTextView) bindings[2]
        );
    this.clIconRow.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be fetched from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Only invalidateAll sets 0x1, so the background is applied once per full refresh; the
        // numeric arguments go to BindingAdapters.applyBackground as they stand.
        BindingAdapters.applyBackground(this.clIconRow, ViewDataBinding.getColorFromResource(this.clIconRow, com.aynmacom.com.R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
