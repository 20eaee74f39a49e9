/*
 * Shows the user's notifications from an adapter that the view model owns, so loaded items survive
 * when the view is created again. On resume, a logged-in user with no items gets the cached
 * "notifications_api" list at once and a fresh request after it. Pull-to-refresh starts again from
 * a new Pagination, and the scroll listener asks for further pages. Every result or error stops
 * the refresh bar, and results also close the loading dialog and update the empty state.
 * updateEmptyState chooses between a login prompt, an empty-list message and hiding both views.
 */
package com.elmerio.controller.fragments.main.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NotificationsBinding
import com.elmerio.model.Notification
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import app.analytics2.AnalyticsEvents
import app.notifications.NotificationClickHandler
import app.notifications.NotificationsPaginationListener
import com.elmerio.model.components.Pagination
import app.prefs.GenericCache
import storage.LocalFavoritesStore
import unnamed.setViewGone
import session.getAuthToken as isLoggedIn
import androidx.viewbinding.ViewBinding as ViewBindingBase

class NotificationsFragment: Hilt_NotificationsFragment<ViewBindingBase, NotificationsViewModel>() {

    override fun getViewModelClass() = NotificationsViewModel::class.java

    /**
     * If items are already loaded, updateEmptyState(null) hides both views for a logged-in user.
     * With no login it shows the login prompt, whatever the list holds.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("NotificationsFragment", "الاشعارات")
        // Check if itemsList is empty
        val isItemsEmpty = (viewModel as NotificationsViewModel).adapter.items.isEmpty()
        // Check if user is logged in
        val isUserLoggedIn = context?.isLoggedIn() != null
        // load from cache if items are empty
        if (isItemsEmpty && isUserLoggedIn) {
            (viewModel as NotificationsViewModel).adapter.apply {
                GenericCache.getInstance()
                requireContext().let {
                    val cachedData = LocalFavoritesStore(it).getList("notifications_api", Notification::class.java)
                    items.clear()
                    items.addAll(cachedData)
                    // Cached items are shown before the request, and its first page replaces them
                    // when it arrives.
                    notifyDataSetChanged()
                }
            }
            // reload data from api
            (viewModel as NotificationsViewModel).getNotificationsAsync()
        }  else {
            // show empty state
            updateEmptyState(null)
        }
    }

    override fun onStart() {
        // If no tab has type Notification, no title is set. Unlike the categories screen, there is
        // no fallback.
        languageWords.mobileApp.tabs?.find { it.type == ScreenType.Notification }?.let {
            callback?.onFragmentFunction(FragmentFunctionType.SetTitle, it.text)
        }
        callback?.onFragmentFunction(FragmentFunctionType.SetUpActionBar, false)
        super.onStart()
    }

    override fun createBinding() =
        NotificationsBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@NotificationsFragment
                // Gives the layout's binding expressions access to the view model.
                setViewModel(viewModel as NotificationsViewModel)
            }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as NotificationsViewModel).notificationsLiveData.observe(viewLifecycleOwner) {
            closeLoadingDialog()
            hideBarError()
           updateEmptyState(it)
        }

        // A failed request stops the pull-to-refresh bar too.
        (viewModel as NotificationsViewModel).errorMessage.observe(viewLifecycleOwner) {
            hideBarError()
        }

        (viewModel as NotificationsViewModel).productLiveData.observe(viewLifecycleOwner) {
            openProductPage(it!!)
        }
    }

    override fun setUpViews() {
        (viewModel as NotificationsViewModel).adapter.onItemClickListener =
            NotificationClickHandler(this)

        // A layout manager is present only after this block has run, so the listeners are attached
        // once per view and never twice.
        if ((binding as NotificationsBinding).recyclerView.layoutManager == null) {
            (binding as NotificationsBinding).loginView.setOnClickListener { startLoginActivity() }
            (binding as NotificationsBinding).refreshLayout.setOnRefreshListener {
                (viewModel as NotificationsViewModel).pagination = Pagination()
                (viewModel as NotificationsViewModel).getNotificationsAsync()
            }

            with((binding as NotificationsBinding).recyclerView) {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                // The listener receives the same layout manager that the list uses, so it can tell
                // how far the user has scrolled.
                addOnScrollListener(NotificationsPaginationListener(linearLayoutManager, this@NotificationsFragment))
            }

        }
    }

    /**
     * Not logged in shows the login prompt and its message. Logged in with an empty list shows
     * only the empty message. A null or non-empty list hides both views.
     */
    fun updateEmptyState(list: ArrayList<Notification>?) {
        if (context?.isLoggedIn() == null){
            (binding as NotificationsBinding).emptyView.setViewGone(false)
            (binding as NotificationsBinding).loginView.setViewGone(false)
            (binding as NotificationsBinding).emptyView.setIcon(androidx.activity.l_2.x(59821))
            (binding as NotificationsBinding).emptyView
                .setTextTitle(languageWords.mobileApp.strings?.get("notification_unauthenticated_user"))

        } else if (list?.isEmpty() == true) {
            (binding as NotificationsBinding).emptyView.setViewGone(false)
            (binding as NotificationsBinding).loginView.setViewGone(true)
            (binding as NotificationsBinding).emptyView.setIcon(androidx.activity.l_2.x(59825))
            (binding as NotificationsBinding).emptyView
                .setTextTitle(languageWords.mobileApp.strings?.get("notification_empty_state_message_auth_user"))
        } else {
            (binding as NotificationsBinding).emptyView.setViewGone(true)
            (binding as NotificationsBinding).loginView.setViewGone(true)
        }
        
    }


    /**
     * Stops the pull-to-refresh bar once a result or an error has arrived.
     */
    private fun hideBarError() {
        (binding as NotificationsBinding).refreshLayout.isRefreshing = false
    }

    companion object{
        const val defaultIndex = 0
    }

}
