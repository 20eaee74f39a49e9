/*
 * Gives brand-specific names to the two images and the text view that AbstractImageTextBinding
 * already receives, for the view_brand_info layout. It also supplies inflate and bind factories
 * that use the default binding component. The constructor passes the three views to the parent and
 * stores them again here, so each pair of fields refers to one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ViewBrandInfoBinding extends AbstractImageTextBinding {
    @NonNull
    public final ImageView ivBrandBanner;
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final ElmerioTextView tvBrandDescription;

    protected ViewBrandInfoBinding(Object _bindingComponent, View _root,
            ImageView firstImage,
            ImageView secondImage,
            ElmerioTextView tvTitle) {
        super(_bindingComponent, _root, firstImage, secondImage, tvTitle);
        // Each alias is the object passed to super: ivBrandBanner is firstImage, ivBrandLogo is
        // secondImage, and tvBrandDescription is the view the parent receives as tvTitle. A change
        // made through either name therefore shows in both.
        this.ivBrandBanner = firstImage;
        this.ivBrandLogo = secondImage;
        this.tvBrandDescription = tvTitle;
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewBrandInfoBinding>inflateInternal(inflater, R.layout.view_brand_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewBrandInfoBinding>inflateInternal(inflater, R.layout.view_brand_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBrandInfoBinding bind(@NonNull View view) {
        return (ViewBrandInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_brand_info);
    }
}
