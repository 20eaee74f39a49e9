/*
 * Wraps the 3D image fragment, handing its close icon, root ConstraintLayout and ElmerioWebVuw to
 * AbstractWebViewDialogBinding. The root layout is exposed again here as topView. Instances come
 * from inflate or from bind on fragment_3d_image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.AbstractWebViewDialogBinding;
import com.aynmacom.com.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

public abstract class Fragment3dImageBinding extends AbstractWebViewDialogBinding {
    /**
     * Not a separate view: it is the rootLayout instance that the superclass also keeps.
     */
    @NonNull
    public final ConstraintLayout topView;

    protected Fragment3dImageBinding(Object _bindingComponent, View _root,
            ElmerioIcons btnClose,
            ConstraintLayout rootLayout,
            ElmerioWebVuw webView) {
        super(_bindingComponent, _root, btnClose, rootLayout, webView);
        // Assigned after super, which Java requires. From then on, topView and the superclass's
        // root layout reference the same ConstraintLayout.
        this.topView = rootLayout;
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_3d_image. A fragment usually passes its container with attachToRoot
        // false.
        return ViewDataBinding.<Fragment3dImageBinding>inflateInternal(inflater, R.layout.fragment_3d_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<Fragment3dImageBinding>inflateInternal(inflater, R.layout.fragment_3d_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment3dImageBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_3d_image.
        return (Fragment3dImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_3d_image);
    }
}
