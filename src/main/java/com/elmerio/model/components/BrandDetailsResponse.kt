package com.elmerio.model.components

import com.elmerio.model.ResponseListModel

/** A brand's page: the brand and a page of its products. */
class BrandDetailsResponse : ResponseListModel<Product>() {
    var brand: Brand? = null
}
