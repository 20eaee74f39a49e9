/*
 * One intro image and its size. The type decodes only from the exact strings LargeImage or
 * MediumImage, and anything else gives null.
 */
package com.elmerio.model

class IntroModel {
    var image: String? = null
    var type: ImageType? = null

    enum class ImageType {
        LargeImage,
        MediumImage
    }
}
