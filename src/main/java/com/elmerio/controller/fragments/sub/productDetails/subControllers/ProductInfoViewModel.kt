/*
 * Holds the image adapter that ProductInfoFragment fills with the product's images.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.listing2.ImagesAdapter
import com.elmerio.utils.BaseViewModel

class ProductInfoViewModel : BaseViewModel(){
    @JvmField
    val imageSlider: ImagesAdapter = ImagesAdapter()
}
