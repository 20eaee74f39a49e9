/*
 * Extension setters that store, on a SendCommentCell, the send handler, which takes a String, and
 * the sign handler.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell

fun SendCommentCell.setArgOnClickSend(onClickSend: (String) -> Unit) {
    argOnClickSend = onClickSend
}

fun SendCommentCell.setArgOnSignClick(onSignClick: () -> Unit) {
    argOnSignClick = onSignClick
}
