package com.elmerio.model

import com.elmerio.model.components.ProductsCategory

/** The products of one restaurant menu page, shared between the menu pages. */
data class SharedMenuViewModel(
    var position: Int,
    var products: ProductsCategory?,
)
