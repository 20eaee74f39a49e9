/*
 * Abstract binding for a QR scanner screen that holds four views (flash button, loading view,
 * scanner view and focus text) and has no bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class QrScannerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ElmerioIcons btnFlash;

  @NonNull
  public final ConstraintLoadingView loadingView;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final ElmerioTextView focusText;

  public QrScannerBinding(Object _bindingComponent, View _root,
      ElmerioIcons btnFlash, ConstraintLoadingView loadingView, ZXingScannerView scannerView,
      ElmerioTextView focusText) {
    // Zero observable fields, as LOCAL_FIELD_COUNT states; the four views are kept as final
    // references.
    super(_bindingComponent, _root, 0);
    this.btnFlash = btnFlash;
    this.loadingView = loadingView;
    this.scannerView = scannerView;
    this.focusText = focusText;
  }
}
