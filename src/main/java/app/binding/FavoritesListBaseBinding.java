/*
 * Extends the favorites-list binding with three shorter-named references and two bindable
 * variables. The constructor passes every view it gets up unchanged, then keeps three of them
 * again here under new names. Both variable setters are abstract, so the concrete subclass decides
 * how a new languageWords or viewModel is stored and rebound. The getters here just return the
 * fields.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import databinding.FragmentFavoritesListBinding;

public abstract class FavoritesListBaseBinding extends FragmentFavoritesListBinding {
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final RecyclerView rvFavorites;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    public LanguageWords languageWords;

    /**
     * Stays null until a setter or a direct assignment gives it a value; getViewModel returns it
     * as it is.
     */
    @Bindable
    public FavoritesListViewModel viewModel;

    protected FavoritesListBaseBinding(Object _bindingComponent, View _root,
            LoginView btnLogin,
            EmptyStateView favoriteEmptyView,
            ConstraintLayout container,
            RecyclerView favoritesRecycler,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, btnLogin, favoriteEmptyView, container, favoritesRecycler, refreshLayout);
        // These are aliases, not new views: emptyStateView, rvFavorites and swipeRefreshLayout are
        // the same objects given to the superclass as favoriteEmptyView, favoritesRecycler and
        // refreshLayout.
        this.emptyStateView = favoriteEmptyView;
        this.rvFavorites = favoritesRecycler;
        this.swipeRefreshLayout = refreshLayout;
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
}
