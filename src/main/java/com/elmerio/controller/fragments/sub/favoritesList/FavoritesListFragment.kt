/*
 * Shows the signed-in user's favorites in a staggered grid, reacting to FavoritesEvent actions
 * sent from the view model and the item handlers. On resume, a signed-in user with an empty
 * adapter first sees the list cached under "favorites_api" and then a fresh fetch, whose result
 * replaces the items and is written back to that cache. Removals, loads and cart additions arrive
 * through handleAction, and updateEmptyState chooses between the login prompt, the empty
 * placeholder and the list. Toasts, titles, badges and navigation go through the host callback
 * rather than being handled here.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import app.device.isTablet
import app.observers.FragmentEvent
import app.analytics2.AnalyticsEvents
import androidx.activity.l_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Favorite
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentFavoritesListBinding
import app.decor.InsetsItemDecoration
import favorites.AddToCartHandler
import favorites.BookingHandler
import favorites.FavoriteIdMatcher
import favorites.FavoritesAdapter
import favorites.FavoritesEvent
import favorites.NotifyMeOpenHandler
import favorites.ProductOpenHandler
import app.prefs.CartStorage
import app.prefs.GenericCache
import unnamed.dpToPx
import unnamed.setViewGone

class FavoritesListFragment : NewBaseFragment<FragmentFavoritesListBinding, FavoritesListViewModel>() {

    private val favoritesAdapter = FavoritesAdapter()

    init {
        favoritesAdapter.setHasStableIds(true)
    }

    override fun getViewModelClass() = FavoritesListViewModel::class.java

    override fun handleAction(action: FragmentEvent) {
        when (action) {
            is FavoritesEvent.ProductRemoved -> {
                val productId = action.productId
                callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    l_2.t(languageWords.pages.products, "remove_from_wishlist")
                )
                // Removes every favorite matching the product id, redraws the whole list and saves
                // the shortened list, so the cache shown on the next resume matches the screen.
                favoritesAdapter.items.removeAll(FavoriteIdMatcher(productId))
                favoritesAdapter.notifyDataSetChanged()
                GenericCache().saveList(requireContext(), favoritesAdapter.items, "favorites_api")
                updateEmptyState(favoritesAdapter.items)
            }
            is FavoritesEvent.FavoritesLoaded -> {
                // A null list is treated as empty, which shows the placeholder.
                val items = action.favorites ?: arrayListOf()
                // setViewGone(true) hides the view, so the empty view and login button disappear
                // once at least one favorite exists.
                binding.favoriteEmptyView.setViewGone(items.size > 0)
                binding.btnLogin.setViewGone(items.size > 0)
                favoritesAdapter.setItems(items)
                updateEmptyState(items)
                GenericCache().saveList(requireContext(), items, "favorites_api")
            }
            is FavoritesEvent.CartAddResult -> {
                val response = action.response
                context?.let { ctx ->
                    CartStorage.getInstance().updateCartCount(ctx, response?.data?.cart?.count)
                    callback?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        response?.message ?: ""
                    )
                    callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null)
                }
            }
            is FavoritesEvent.NavigateToUrl -> {
                callback?.onFragmentFunction(
                    FragmentFunctionType.OpenCheckoutSheet,
                    action.url
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("FavoritesListFragment", "الامنيات")

        // Only a signed-in user with no items shown triggers a fetch; otherwise
        // updateEmptyState(null) runs, which shows the login prompt when signed out or hides the
        // empty view when items are already shown.
        if (context?.let { session.getToken(it) } != null && favoritesAdapter.items.isEmpty()) {
            favoritesAdapter.setItems(
                GenericCache.getInstance().getList<Favorite>(
                    requireContext(),
                    "favorites_api"
                )
            )
            viewModel.fetchFavorites()
        } else {
            updateEmptyState(null)
        }
    }

    override fun onStart() {
        // The title is the text of the first tab of type Wishlist; if none exists, no title is
        // set.
        languageWords.mobileApp.tabs?.find { it.type == ScreenType.Wishlist }?.let {
            callback?.onFragmentFunction(FragmentFunctionType.SetTitle, it.text)
        }
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
        super.onStart()
    }

    override fun createBinding() = FragmentFavoritesListBinding.inflate(layoutInflater)
        .also {
            it.lifecycleOwner = this
            it.languageWords = languageWords
            it.viewModel = viewModel
        }

    override fun onFirstLoad() {

        favoritesAdapter.apply {
            onProductClick = ProductOpenHandler(this@FavoritesListFragment)
            onNotifyMeClick = NotifyMeOpenHandler(this@FavoritesListFragment)
            onLikeClick = BookingHandler(this@FavoritesListFragment)
            onAddToCartClick = AddToCartHandler(this@FavoritesListFragment)
        }

        binding.favoritesRecycler.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = favoritesAdapter
            val margin = binding.favoritesRecycler.dpToPx(4f)
            addItemDecoration(InsetsItemDecoration(intArrayOf(margin, margin, margin, margin)))
            // Tablets get 3 columns and other devices get 2.
            layoutManager = StaggeredGridLayoutManager(if (context.isTablet()) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
        }


        // A refresh also asks the host to recount the badge before fetching favorites again.
        binding.refreshLayout.setOnRefreshListener {
            callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter, null)
            viewModel.fetchFavorites()
        }

        binding.btnLogin.setOnClickListener { callback?.onFragmentFunction(FragmentFunctionType.StartActivity, LoginView::class) }
    }

    /**
     * No token means the login prompt and auth message; a non-null empty list means the
     * placeholder without the login button; any other case, including null while signed in, hides
     * both views.
     */
    fun updateEmptyState(list: ArrayList<Favorite>?) {
        if (context?.let { session.getToken(it) } == null) {
            binding.favoriteEmptyView.setViewGone(false)
            binding.btnLogin.setViewGone(false)
            binding.favoriteEmptyView.setIcon(l_2.x(60577))
            binding.favoriteEmptyView.setTextTitle(languageWords.mobileApp.strings.get("wishlist_empty_state_message_auth_user"))
        } else if (list != null && list.isEmpty()) {
            binding.favoriteEmptyView.setViewGone(false)
            binding.btnLogin.setViewGone(true)
            binding.favoriteEmptyView.setIcon(l_2.x(60577))
            binding.favoriteEmptyView.setTextTitle(languageWords.mobileApp.strings.get("wishlist_placeholder"))
        } else {
            binding.favoriteEmptyView.setViewGone(true)
            binding.btnLogin.setViewGone(true)
        }
    }

    companion object
}
