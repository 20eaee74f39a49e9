/*
 * Loads a page's content and its comments through the repository and publishes each result as a
 * single-use event that the page screen observes. Both fetch methods run in viewModelScope and
 * await the repository's wrapped result. On failure they post a readable error message, and on
 * success they post the unwrapped data. Only fetchComments sets isLoading around its request.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import app.comments.CommentsAdapter
import androidx.lifecycle.viewModelScope
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import kotlinx.coroutines.launch
import app.cart.NetworkRepository
import app.util.AppUtils

class PageViewViewModel constructor(val repository: NetworkRepository) : BaseViewModel() {
    val helper: CommentsAdapter = CommentsAdapter()
    
    
    val comments = SingleLiveEvent<ArrayList<Comment>>()
    val page = SingleLiveEvent<Page>()

    

    fun fetchComments(pageId: String) {
        viewModelScope.launch {
            isLoading.postValue(true)
            val service = AppUtils.provideDataService()
            val result = repository.sendRequestAsync(service.getPageComments(pageId, limit = 3)).await()
            result.exceptionOrNull()?.let { errorMessage.postValue(repository.getErrorMessage(it as Exception)) }
            // A failure leaves comments unposted, so the screen keeps whatever list it already
            // shows. A success whose body or data is null posts an empty list instead.
            if (result.isSuccess) {
                val response: ResponseListModel<Comment>? = result.getOrNull() as ResponseListModel<Comment>?
                comments.postValue(response?.data ?: arrayListOf())
            }
            isLoading.postValue(false)
        }
    }

    fun fetchPageContent(pageId: String) {
        viewModelScope.launch {
            val service = AppUtils.provideDataService()
            val result = repository.sendRequestAsync(service.getPage(pageId)).await()
            result.exceptionOrNull()?.let { errorMessage.postValue(repository.getErrorMessage(it as Exception)) }
            if (result.isSuccess) {
                // Unlike comments, a success with a null body or data posts null to page.
                val response: ResponseModel<Page>? = result.getOrNull() as ResponseModel<Page>?
                page.postValue(response?.data)
            }
        }
    }
}
