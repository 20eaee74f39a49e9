package com.elmerio.model.components

import com.elmerio.model.SelectedOption
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/** The product the option sheet edits, from a listing, the details screen or a cart line. */
class ProductModelForOptionSheet {
    var id: Long? = null
    var name: String? = null
    var image: String? = null
    var quantity: Int? = null
    var options: ArrayList<ProductOption>? = null
    var skus: ArrayList<ProductDetails.Sku>? = null
    var notes: String? = null
    var features: Product.Features? = null

    @SerializedName("selected_options")
    var selectedOptions: ArrayList<SelectedOption>? = null

    @SerializedName("regular_price")
    var regularPrice: Price? = null

    @SerializedName("sale_price")
    var salePrice: Price? = null

    @SerializedName("has_special_price")
    var hasSpecialPrice: Boolean? = null

    @SerializedName("max_items_per_user")
    var maxItemsPerUser: Int? = null

    @SerializedName("hide_quantity")
    var hideQuantity: Boolean? = null

    @SerializedName("product_quantity")
    var productQuantity: Int? = null

    @SerializedName("customized_sku_quantity")
    var customizedSkuQuantity: Boolean? = null

    /** A new list of the given options, sharing the option objects with it. */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = options.copyEach()
}
