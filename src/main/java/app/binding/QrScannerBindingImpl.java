/*
 * Wires a QR code layout to its parent binding, QrCodeBinding, without any expressions. The
 * constructor maps four views, clears the loading view's tag and invalidates. executeBindings then
 * only clears the dirty flags, so the binding goes from pending to idle after one pass.
 * setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import databinding.QrCodeBinding;

public final class QrScannerBindingImpl extends QrCodeBinding {
  /**
   * The scanner view, focus text and flash button map to slots 1 to 3 by id; slot 0 is the loading
   * view.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps the binding pending until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aynmacom.com.R.id.scanner_view, 1);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_focus_to_read_qr_code, 2);
    sViewsWithIds.put(com.aynmacom.com.R.id.btn_flash, 3);
  }

  public QrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indices 0 to 3, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ElmerioIcons) bindings[3]
        , (ConstraintLoadingView) bindings[0]
        , (ZXingScannerView) bindings[1]
        , (ElmerioTextView) bindings[2]
        );
    this.loadingView.setTag(null);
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
    synchronized(this) {
      // No view reads a value here, so resetting the flags is all it takes for hasPendingBindings
      // to turn false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
