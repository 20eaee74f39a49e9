/*
 * Gives typed access to the two views of the image zoom screen, a pager indicator and an image
 * list. A binding is made either by inflating the layout, with or without a parent, or by binding
 * a view already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class ActivityImagesZoomBinding extends ViewDataBinding {
    @NonNull
    public final PagerIndicator pagerIndicator;
    @NonNull
    public final RecyclerView rcImages;

    protected ActivityImagesZoomBinding(Object _bindingComponent, View _root,
            PagerIndicator pagerIndicator,
            RecyclerView rcImages) {
        // The 0 is the count of observed local fields: this layout binds no observable variables,
        // so nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.rcImages = rcImages;
    }

    @NonNull
    public static ActivityImagesZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityImagesZoomBinding>inflateInternal(inflater, R.layout.activity_images_zoom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImagesZoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and
        // nothing is attached.
        return ViewDataBinding.<ActivityImagesZoomBinding>inflateInternal(inflater, R.layout.activity_images_zoom, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImagesZoomBinding bind(@NonNull View view) {
        // The view must be inflated from activity_images_zoom for the cast to this binding type to
        // hold.
        return (ActivityImagesZoomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_images_zoom);
    }
}
