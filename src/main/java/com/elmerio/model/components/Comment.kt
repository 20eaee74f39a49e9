package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/** A customer's comment on a product or the store, with the store's reply. */
class Comment {
    var id: Long? = null
    var content: String? = null
    var rating: Float? = null
    var customer: Customer? = null
    var reply: String? = null

    @SerializedName("comment_date")
    var commentDate: String? = null

    @SerializedName("replay_date")
    var replayDate: String? = null

    fun showRatingContainer(): Boolean = (rating ?: 0f) > 0f

    fun showReplayContainer(): Boolean = !reply.isNullOrEmpty()
}
