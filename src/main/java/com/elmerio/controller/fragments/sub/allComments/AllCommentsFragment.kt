/*
 * Shows a paged list of comments for one product and page, whose ids come from the fragment
 * arguments. The first load fetches a page only when the adapter is empty, then wires up
 * swipe-to-refresh, item insets and a scroll listener. Each fetch runs in the ViewModel's
 * coroutine scope and posts the repository result to the comments LiveData, which the fragment
 * observes. The ViewModel's pagination and loadingMore fields are the state shared between the
 * fragment and its scroll listener.
 */
package com.elmerio.controller.fragments.sub.allComments

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.LinearPaginationScrollListener
import app.binding.FragmentAllCommentsBinding
import app.decor.InsetsItemDecoration
import app.mainactivity.callbacks.MultiCallbackListener
import app.mainactivity.callbacks.StateObserver
import androidx.viewbinding.ViewBinding as ViewBindingBase
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.dpToPx

@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<FragmentAllCommentsBinding, AllCommentsViewModel>() {
    companion object
    {
        const val INITIAL_PAGE = 0
    }
    @Inject
    lateinit var schema: SchemaModel.Supported
    override fun getViewModelClass(): Class<AllCommentsViewModel> =
        AllCommentsViewModel::class.java

    /**
     * Lazy, so the argument is read once on first use; a missing bundle or key gives 0.
     */
    private val productId: Long by lazy { arguments?.getLong("product_id", 0L) ?: 0L }
    /**
     * Falls back to empty when the bundle or key is absent.
     */
    private val pageId: String by lazy { arguments?.getString("page_id", "") ?: "" }

    override fun createBinding(): ViewBindingBase {

        // The lifecycle owner lets LiveData used in the layout update the views, and the viewModel
        // variable feeds the layout's binding expressions.
        return FragmentAllCommentsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, while
        // the fragment itself may live on.
        viewModel.comments.observe(viewLifecycleOwner, StateObserver(this, 2))
    }

    override fun onFirstLoad() {
        // Loading runs only while the adapter holds no comments. List setup runs for every new view.
        if (viewModel.commentList.comments.isEmpty()) {
            loadComments()
        }
        run {
            // The cast throws if createBinding ever returns a different binding type.
            val binding = binding as FragmentAllCommentsBinding

            binding.swipeRefresh.setOnRefreshListener(MultiCallbackListener(this, 1))

            binding.recyclerView.apply {
                // The same 16dp converted to pixels is used on all four sides of each item.
                addItemDecoration(InsetsItemDecoration(dpToPx(16f).let {
                    intArrayOf(it, it, it, it)
                }))
                // The listener casts this layout manager to LinearLayoutManager, so a null or
                // non-linear manager here throws.
                addOnScrollListener(CommentsPaginationListener(layoutManager))
            }
        }
    }

    // Loads the comments page given by the current pagination state
    fun loadComments() {
        // The page number and ids are copied into locals before launch, so the request uses the
        // page current at call time even if pagination changes before the coroutine runs.
        val model = viewModel
        val currentPage = viewModel.pagination.currentPage
        val pageId = pageId
        val productId = productId
        model.viewModelScope.launch {
            // postValue hands the result to observers on the main thread, so it works from any
            // coroutine dispatcher.
            model.comments.postValue(model.repository.getComments(pageId, productId, currentPage))
        }
    }

    /**
     * The 20 is passed to the base listener unchanged.
     */
    private inner class CommentsPaginationListener(layoutManager: RecyclerView.LayoutManager?) : LinearPaginationScrollListener(layoutManager as LinearLayoutManager, 20) {

        /**
         * Paging stops once the last response left no next page.
         */
        override fun isLastPage(): Boolean = viewModel.pagination.next == null
        override fun isLoading(): Boolean = viewModel.loadingMore

        override fun loadMoreItems() {
            // The flag is set first so isLoading blocks further triggers while this request is
            // pending.
            viewModel.loadingMore = true
            // The page is advanced before loading, so with currentPage at 0 the request is made
            // for page 1.
            viewModel.pagination.currentPage++
            loadComments()
        }
    }
}
