package com.elmerio.controller.fragments.sub.allComments

import app.cart.NetworkRepository
import app.util.AppUtils
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment

/**
 * One page of 20 comments: the page's comments when a page id is given, else the product's.
 * A failed request gives null.
 */
suspend fun NetworkRepository.getComments(pageId: String, productId: Long, page: Int): ResponseListModel<Comment>? {
    val service = AppUtils.provideDataService()
    val request = if (pageId.isNotEmpty()) {
        service.getPageComments(pageId, page, 20)
    } else {
        service.getProductComments(productId, page, 20)
    }
    return sendRequestAsync(request).await().getOrNull()
}
