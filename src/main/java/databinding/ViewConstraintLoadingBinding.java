/*
 * Binds the view_constraint_loading layout through FrameContainerBinding, handing it the layout's
 * FrameLayout and keeping the same object as progressParContainer. Two inflate overloads build the
 * views from the layout, and bind wraps a root that already exists; each returns this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.FrameContainerBinding;
import com.aynmacom.com.R;

public abstract class ViewConstraintLoadingBinding extends FrameContainerBinding {
    @NonNull
    public final FrameLayout progressParContainer;

    protected ViewConstraintLoadingBinding(Object _bindingComponent, View _root,
            FrameLayout container) {
        super(_bindingComponent, _root, container);
        // progressParContainer is the same FrameLayout given to the base class, not a second view,
        // so a change made through either reference affects that one container.
        this.progressParContainer = container;
    }

    @NonNull
    public static ViewConstraintLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewConstraintLoadingBinding>inflateInternal(inflater, R.layout.view_constraint_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewConstraintLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewConstraintLoadingBinding>inflateInternal(inflater, R.layout.view_constraint_loading, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewConstraintLoadingBinding bind(@NonNull View view) {
        return (ViewConstraintLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_constraint_loading);
    }
}
