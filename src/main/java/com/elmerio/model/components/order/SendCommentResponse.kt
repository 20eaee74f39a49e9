/*
 * Server reply to a posted comment, carrying only its message text.
 */
package com.elmerio.model.components.order

class SendCommentResponse {
    var message: String? = null
}
