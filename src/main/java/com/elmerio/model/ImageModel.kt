package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** An image the customer picked (url: the local file) or one already uploaded (imageUrl). */
data class ImageModel(
    var url: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
)
