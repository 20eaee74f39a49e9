/*
 * Wraps the favorites list fragment: a login view, an empty state, a container, a RecyclerView and
 * a SwipeRefreshLayout. The getters and setters for both LanguageWords and FavoritesListViewModel
 * are all abstract, so the concrete binding owns storage of both variables and this class keeps no
 * field for them. The base class is told to track one observable local field. Instances come from
 * inflate or from bind on fragment_favorites_list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
    @NonNull
    public final LoginView btnLogin;
    @NonNull
    public final EmptyStateView favoriteEmptyView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView favoritesRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentFavoritesListBinding(Object _bindingComponent, View _root,
            LoginView btnLogin,
            EmptyStateView favoriteEmptyView,
            ConstraintLayout container,
            RecyclerView favoritesRecycler,
            SwipeRefreshLayout refreshLayout) {
        // The 1 makes ViewDataBinding reserve one observable local field slot, whose changes can
        // trigger rebinding. Which variable fills it is decided by the concrete binding.
        super(_bindingComponent, _root, 1);
        // Each view is stored once in a final field, so these references never change.
        this.btnLogin = btnLogin;
        this.favoriteEmptyView = favoriteEmptyView;
        this.container = container;
        this.favoritesRecycler = favoritesRecycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract and accepts null. The concrete binding stores the value and updates the views.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    /**
     * Abstract, so there is no protected field to read here. This method is the only shown way to
     * read the value back.
     */
    @Nullable
    public abstract LanguageWords getLanguageWords();

    /**
     * Implemented by the concrete binding, which may hold the model in the one observed slot the
     * constructor reserved.
     */
    public abstract void setViewModel(@Nullable FavoritesListViewModel viewModel);

    /**
     * Returns whatever the concrete binding stored, and may be null.
     */
    @Nullable
    public abstract FavoritesListViewModel getViewModel();

    @NonNull
    public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_favorites_list. A fragment normally passes its container with
        // attachToRoot false.
        return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoritesListBinding bind(@NonNull View view) {
        // Wraps views already inflated from fragment_favorites_list.
        return (FragmentFavoritesListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorites_list);
    }
}
