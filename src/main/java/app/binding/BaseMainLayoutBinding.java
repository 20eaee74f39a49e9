package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLoadingView mainView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final ElmerioTextView tvTile;

    protected BaseMainLayoutBinding(Object _bindingComponent, View _root,
            ImageView ivLogo,
            ConstraintLoadingView mainView,
            Toolbar toolbar,
            LinearLayout toolbarContainer,
            ElmerioTextView tvTile) {
        super(_bindingComponent, _root, 0);
        this.ivLogo = ivLogo;
        this.mainView = mainView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvTile = tvTile;
    }

    @NonNull
    public static BaseMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseMainLayoutBinding>inflateInternal(inflater, R.layout.activity_branches, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseMainLayoutBinding>inflateInternal(inflater, R.layout.activity_branches, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMainLayoutBinding bind(@NonNull View view) {
        return (BaseMainLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_branches);
    }
}
