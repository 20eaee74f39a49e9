package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class FavoritesListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LoginView btnLogin;
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView rvFavorites;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    public LanguageWords languageWords;

    @Bindable
    public FavoritesListViewModel viewModel;

    protected FavoritesListBaseBinding(Object _bindingComponent, View _root,
            LoginView btnLogin,
            EmptyStateView emptyStateView,
            ConstraintLayout container,
            RecyclerView rvFavorites,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.emptyStateView = emptyStateView;
        this.container = container;
        this.rvFavorites = rvFavorites;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public abstract void setViewModel(@Nullable FavoritesListViewModel viewModel);

    @Nullable
    public FavoritesListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FavoritesListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FavoritesListBaseBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FavoritesListBaseBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesListBaseBinding bind(@NonNull View view) {
        return (FavoritesListBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorites_list);
    }
}
