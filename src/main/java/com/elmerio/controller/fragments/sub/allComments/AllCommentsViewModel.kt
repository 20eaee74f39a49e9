/*
 * Holds the comments screen's state so it outlives the view: the posted page result, the
 * pagination cursor, the in-flight flag and the adapter. The fragment reads and changes these
 * fields directly; no loading logic lives here.
 */
package com.elmerio.controller.fragments.sub.allComments

import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.comments.CommentsAdapter
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllCommentsViewModel @Inject constructor(val repository: NetworkRepository) : BaseViewModel() {

    val comments: SingleLiveEvent<ResponseListModel<Comment>> = SingleLiveEvent()
    /**
     * The scroll listener advances currentPage, and each request reads it when it starts.
     */
    var pagination: Pagination = Pagination()
    var loadingMore = false
    val commentList: CommentsAdapter = CommentsAdapter()
}
