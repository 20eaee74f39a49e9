package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** An order in the customer's rating list. */
class OrderRating {
    var id: Long? = null

    @SerializedName("real_id")
    var realId: Long? = null

    @SerializedName("feedback_status")
    var feedbackStatus: FeedbackStatusType? = null

    enum class FeedbackStatusType {
        waiting
    }
}
