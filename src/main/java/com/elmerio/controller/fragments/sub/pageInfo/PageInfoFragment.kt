package com.elmerio.controller.fragments.sub.pageInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.l_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPageInfoBinding
import app.decor.GridSpacingDecoration
import app.analytics2.AnalyticsEvents
import java.util.HashMap
import kotlinx.coroutines.launch
import unnamed.dpToPx as dpExt
import app.util.AppUtils

@AndroidEntryPoint
class PageInfoFragment : Hilt_PageInfoFragment() {

    companion object {
        /**
         * The keys written here must match the ones read back below. A null title is stored as
         * null.
         */
        fun createArguments(theTitle: String?, pageId: String): Bundle {
            val args = Bundle()
            args.putString("the_title", theTitle)
            args.putString("page_id", pageId)
            return args
        }
    }
    /**
     * Lazy, so arguments are read once, after they are attached. Missing arguments give an empty
     * id, and that empty id is still passed to every request.
     */
    val pageId by lazy {
        arguments?.getString("page_id") ?: ""
    }
    @JvmField var schema: SchemaModel.Supported? = null
    

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("PageInfoFragment", "الصفحات التعريفية")
    }


    /**
     * The fragment is the lifecycle owner, so bound LiveData only updates views while they are
     * active. The view model cast relies on getViewModelClass below.
     */
    override fun createBinding(): ViewBinding = FragmentPageInfoBinding.inflate(layoutInflater)
        .apply {
            this.lifecycleOwner = this@PageInfoFragment
            this.sharedData = this@PageInfoFragment.sharedData
            this.viewModel = this@PageInfoFragment.viewModel as PageViewViewModel
        }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as PageViewViewModel).comments.observe(viewLifecycleOwner) {
            (binding as FragmentPageInfoBinding).recyclerView.isVisible = !it.isNullOrEmpty()
            app.cart.upload.FragmentObserver(this, 9).onChanged(it)
        }

        // the page's title and HTML follow in the stored language's direction (a single event: one observer gets it)
        context?.let { schema = app.prefs.LanguageStorage.instance.getLanguage(it) }
        (viewModel as PageViewViewModel).page.observe(viewLifecycleOwner) {
            (binding as FragmentPageInfoBinding).swipeRefreshLayout.isRefreshing = false
            app.observers.MultiObserver(this, 6).onChanged(it)
        }
    }

    override fun setupViews() {
        with(binding as FragmentPageInfoBinding) {
            // The comment goes out under the form key "ask_textarea". The list is refetched only
            // on success, so a failed post leaves the shown comments unchanged. The request runs
            // in the view model's scope, so it outlives this view.
            sendCommentCell.setArgOnClickSend { comment ->
                activity?.let { l_2.m(it) }
                val model = this@PageInfoFragment.viewModel as PageViewViewModel
                val bodyMap = HashMap<String, String>()
                bodyMap["ask_textarea"] = comment
                model.viewModelScope.launch {
                    // sends the comment and reloads the list when it was accepted
                    val result = model.repository.sendRequestAsync(
                        AppUtils.provideDataService().postPageComment(pageId, bodyMap)
                    ).await()
                    if (result.isSuccess) model.fetchComments(pageId)
                }
            }
            sendCommentCell.setArgOnSignClick {
                authLauncher.launch(Intent(sendCommentCell.context, AuthenticationActivity::class.java))
            }
            sendCommentCell.setData(true)
            // 10 dp spacing on all four sides, in a single column, added once to a view shown again.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(GridSpacingDecoration(recyclerView.dpExt(10f).let { intArrayOf(it, it, it, it) }, 1))
            backButton.setOnClickListener { activity?.onBackPressed() }
            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is cleared at once, and the page observer clears it again when
                // content arrives. A pull reloads both comments and page.
                swipeRefreshLayout.isRefreshing = false
                (this@PageInfoFragment.viewModel as PageViewViewModel).fetchComments(pageId)
                (this@PageInfoFragment.viewModel as PageViewViewModel).fetchPageContent(pageId)
            }

        }
        // Fetch on every view creation, since page and comments arrive as single-use events that
        // a recreated view would not receive again.
        (viewModel as PageViewViewModel).fetchComments(pageId)
        (viewModel as PageViewViewModel).fetchPageContent(pageId)
    }
    

    override fun getViewModelClass(): Class<PageViewViewModel> =
        PageViewViewModel::class.java



    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires. Only a successful sign-in refetches comments. A
     * cancelled one changes nothing.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            (viewModel as PageViewViewModel).fetchComments(pageId)
        }
    }
}
