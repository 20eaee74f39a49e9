package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.aynmacom.com.R;
import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the restaurant main container: app bar, logo, loading view, maintenance screen and toolbar.
 * MainDrawerBindingImpl looks them up and passes them in; the root is the container itself.
 */
public final class MainViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLoadingView mainView;
    @NonNull
    public final MaintenanceBinding maintenanceView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final ElmerioTextView tvTitle;

    public MainViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull ConstraintLoadingView mainView, @NonNull MaintenanceBinding maintenanceView,
            @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer, @NonNull ElmerioTextView tvTitle) {
        this.rootView = rootView;
        // MainDrawerBindingImpl checks the app bar is there but does not pass it in.
        this.appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        this.ivLogo = ivLogo;
        this.mainView = mainView;
        this.maintenanceView = maintenanceView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
