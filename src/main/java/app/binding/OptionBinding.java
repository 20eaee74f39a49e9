/*
 * Abstract data binding base for the cell_one_option_image layout: an image and a name, with no
 * bindable variables. The static helpers inflate the layout or bind an existing view through data
 * binding with the default component, and cast the binding they return to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class OptionBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final ElmerioTextView tvName;

    protected OptionBinding(Object _bindingComponent, View _root,
            ShapeableImageView ivImage,
            ElmerioTextView tvName) {
        // The 0 is the number of observed local fields.
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @NonNull
    public static OptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the cell.
        return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.cell_one_option_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the cell with no parent, so it stays detached.
        return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.cell_one_option_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_one_option_image.
        return (OptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_one_option_image);
    }
}
