package com.elmerio.model.components

import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import com.google.gson.annotations.SerializedName

/** A page of a category's (or tag's) products with the sort options the listing offers. */
class ProductsCategory : ResponseListModel<Product>() {
    var category: StoreCategory? = null
    var tag: Tag? = null

    @SerializedName("sort_options")
    var sortOptions: ArrayList<SortOption>? = null

    class SortOption {
        var id: String? = null
        var name: String? = null
    }
}
