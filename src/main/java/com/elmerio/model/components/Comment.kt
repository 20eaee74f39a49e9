package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/** A customer's comment on a product or the store, with the store's reply. */
class Comment {
    var id: Long? = null
    var content: String? = null
    var rating: Int? = null
    var customer: Customer? = null
    var reply: Comment? = null

    @SerializedName("comment_date")
    var commentDate: String? = null

    @SerializedName("replay_date")
    var replayDate: String? = null

    /** True when the comment carries no stars, so the row shows the has-order note in their place. */
    fun showRatingContainer(): Boolean = (rating ?: 0) == 0

    /** True when the store replied with some text. */
    fun showReplayContainer(): Boolean = !reply?.content.isNullOrEmpty()
}
