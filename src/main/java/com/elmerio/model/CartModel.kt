/*
 * Gson models for the cart answer, with CartProduct as the line type that the screens convert. A
 * CartProduct can become a ProductDetails for the details screen or a ProductModelForOptionSheet
 * for editing. The second conversion deep-copies the options and the selected options through a
 * JSON round trip, so edits in the sheet do not reach the cart line. DiscountDetails and Features
 * hang off each line, while Coupon, FreeShipping and LoyaltyProgram belong to the whole cart.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.copyEach
import com.elmerio.model.components.order.Price
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** The customer's cart with its products, totals, coupon and loyalty prize. */
class CartModel {
    var id: Long? = null
    var items: ArrayList<CartProduct>? = null

    @SerializedName("cart_total")
    var cartTotal: Price? = null

    /**
     * Declared val, yet Gson still fills it because it writes fields by reflection rather than
     * through setters. Kotlin code cannot reassign it.
     */
    val coupon: Coupon? = null

    @SerializedName("free_shipping")
    var freeShipping: FreeShipping? = null

    @SerializedName("loyalty_program")
    val loyaltyProgram: LoyaltyProgram? = null

    /**
     * Only percentage has a constant, so any other coupon type string decodes to null. A null type
     * therefore also covers unknown kinds.
     */
    enum class CouponType {
        percentage
    }

    class Coupon {
        var name: String? = null
        var type: CouponType? = null
        var value: Double = 0.0
    }

    class FreeShipping {
        @SerializedName("has_free_shipping")
        var hasFreeShipping: Boolean? = null

        @SerializedName("remaining_to_free_shipping")
        var remainingToFreeShipping: Price? = null
    }

    class LoyaltyProgram {
        var points: Long? = null
        val prize: Prize? = null
    }

    class Prize {
        var id: Long? = null
        var name: String? = null
        var points: Long? = null
    }

    class DiscountDetails {
        var name: String? = null

        @SerializedName("is_free")
        var isFree: Boolean? = null

        @SerializedName("special_price")
        var specialPrice: Price? = null

        @SerializedName("item_total_price")
        var itemTotalPrice: Price? = null
    }

    class Features {
        var note: Boolean? = null

        @SerializedName("upload_file")
        var uploadFile: Boolean? = null
    }

    /** A product line of the cart. */
    class CartProduct {
        /**
         * The cart line's own id, which the option sheet conversion passes on. productId below is
         * the catalogue product and reads 0 when absent.
         */
        var id: Long? = null

        @SerializedName("product_id")
        var productId: Long = 0L

        var name: String? = null
        var image: String? = null
        var quantity: Int? = null
        var notes: String? = null
        var price: Price? = null

        @SerializedName("regular_price")
        var regularPrice: Price? = null

        @SerializedName("sale_price")
        var salePrice: Price? = null

        @SerializedName("has_special_price")
        var hasSpecialPrice: Boolean? = null

        @SerializedName("discount_details")
        var discountDetails: DiscountDetails? = null

        @SerializedName("max_items_per_user")
        var maxItemsPerUser: Int? = null

        @SerializedName("hide_quantity")
        var hideQuantity: Boolean? = null

        @SerializedName("weight_label")
        var weightLabel: String? = null

        var features: Features? = null
        var options: ArrayList<ProductOption>? = null

        @SerializedName("selected_options")
        var selectedOptions: ArrayList<SelectedOption>? = null

        @SerializedName("uploaded_files")
        var uploadedFiles: ArrayList<String>? = null

        /** Independent copies of the selected options, so edits leave this product's list alone. */
        internal fun copySelectedOption(options: ArrayList<SelectedOption>): ArrayList<SelectedOption> {
            // Each option goes to JSON and back, giving new objects. Because value is Any?, Gson
            // reads a JSON number back as a Double, so a value of 3 becomes 3.0 in the copy.
            val gson = Gson()
            return ArrayList(options.map { gson.fromJson(gson.toJson(it), SelectedOption::class.java) })
        }

        /** A new list of the given options, sharing the option objects with it. */
        fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = options.copyEach()

        /** This cart line as the product details the details screen shows. */
        internal fun convertCartModelToProductDetails(): ProductDetails = ProductDetails().also {
            // Uses productId, not the line id, so the details describe the catalogue product.
            // Quantity, notes, image and selected options are not copied.
            it.id = productId
            it.name = name
            it.regularPrice = regularPrice
            it.salePrice = salePrice
            it.hasSpecialPrice = hasSpecialPrice
            it.maxItemsPerUser = maxItemsPerUser
            it.hideQuantity = hideQuantity
            it.weightLabel = weightLabel
            // Null options become an empty list before copying.
            it.options = copyOption(options ?: ArrayList())
        }

        /**
         * This cart line as the option sheet edits it: the sheet sends the update for this line's
         * id (action 5) and restores the choices from selectedOptions, so the options go without
         * the values the cart row marked on them.
         */
        fun convertCartModelToProductModel(): ProductModelForOptionSheet = ProductModelForOptionSheet().also {
            it.id = id
            it.name = name
            it.image = image
            it.quantity = quantity
            it.regularPrice = regularPrice
            it.salePrice = salePrice
            it.hasSpecialPrice = hasSpecialPrice
            it.maxItemsPerUser = maxItemsPerUser
            it.hideQuantity = hideQuantity
            // A separate Gson round trip per option gives objects apart from this line's own.
            // Clearing inputValues on the copy therefore leaves the cart line's options as they
            // were.
            it.options = ArrayList((options ?: ArrayList()).map { option ->
                Gson().run { fromJson(toJson(option), ProductOption::class.java) }.apply { inputValues.clear() }
            })
            // Null selectedOptions give an empty list before the copy is made.
            it.selectedOptions = copySelectedOption(selectedOptions ?: ArrayList())
            it.notes = notes
        }
    }
}
