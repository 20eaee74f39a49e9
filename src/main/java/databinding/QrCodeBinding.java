/*
 * Binds the fragment_qr_code layout through QrScannerBinding, forwarding the flash button, loading
 * view, barcode scanner view and focus text unchanged and adding no fields of its own. Its only
 * additions are the static factories: two inflate overloads that build the views from the layout,
 * and a bind that wraps a root view already inflated from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.QrScannerBinding;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class QrCodeBinding extends QrScannerBinding {

    protected QrCodeBinding(Object _bindingComponent, View _root,
            ElmerioIcons btnFlash,
            ConstraintLoadingView loadingView,
            ZXingScannerView scannerView,
            ElmerioTextView focusText) {
        super(_bindingComponent, _root, btnFlash, loadingView, scannerView, focusText);
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_qr_code, since the library picks the
        // binding by that layout id.
        return (QrCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_code);
    }
}
