package bindings;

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

public abstract class BranchesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLoadingView loader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout appBarBackground;
    @NonNull
    public final ElmerioTextView tvTitle;

    protected BranchesBinding(Object _bindingComponent, View _root,
            ImageView ivLogo,
            ConstraintLoadingView loader,
            Toolbar toolbar,
            LinearLayout appBarBackground,
            ElmerioTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivLogo = ivLogo;
        this.loader = loader;
        this.toolbar = toolbar;
        this.appBarBackground = appBarBackground;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BranchesBinding>inflateInternal(inflater, R.layout.activity_branches, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BranchesBinding>inflateInternal(inflater, R.layout.activity_branches, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BranchesBinding bind(@NonNull View view) {
        return (BranchesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_branches);
    }
}
