/*
 * Full product record behind the details screen. It extends Product, so it keeps the listing
 * fields and adds stock, media, options, SKUs, gifts, size guides and offers.
 * convertProductDetailsToProductModel narrows it to what the option sheet needs. The hide helpers
 * turn nullable counts into show or hide decisions for the screen's views.
 */
package com.elmerio.model.components

import com.elmerio.model.ImageModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A product with everything its details screen shows. */
class ProductDetails : Product() {
    var description: String? = null
    var quantity: Int? = null
    var images: ArrayList<Image>? = null
    var brand: Brand? = null
    var categories: ArrayList<StoreCategory>? = null
    var tags: ArrayList<Tag>? = null
    var rating: Rating? = null
    var options: ArrayList<ProductOption>? = null
    var skus: ArrayList<Sku>? = null

    @SerializedName("included_tax")
    var includedTax: Boolean? = null

    @SerializedName("weight_label")
    var weightLabel: String? = null

    /**
     * Non-null and false when the key is absent, unlike the nullable flags around it.
     */
    @SerializedName("has_size_guide")
    var hasSizeGuide: Boolean = false

    @SerializedName("max_items_per_user")
    var maxItemsPerUser: Int? = null

    @SerializedName("hide_quantity")
    var hideQuantity: Boolean? = null

    @SerializedName("sold_quantity")
    var soldQuantity: Int? = null

    @SerializedName("customized_sku_quantity")
    var customizedSkuQuantity: Boolean? = null

    @SerializedName("services_blocks")
    var servicesBlocks: ServicesBlocks? = null

    @SerializedName("gift_texts")
    var giftTextsList: ArrayList<GiftIText>? = null

    @SerializedName("gift_images")
    var giftImagesList: ArrayList<ImageModel>? = null

    @SerializedName("size_guides")
    var sizeGuidesList: ArrayList<SizeGuides>? = null

    @SerializedName("special_offer")
    var specialOffer: ArrayList<SpecialOffer>? = null

    /** The comments loaded for the details screen, kept with the cached details. */
    var comments: ArrayList<Comment>? = null

    /** A new list of the given options, sharing the option objects with it. */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = options.copyEach()

    /** This product as the option sheet edits it. */
    fun convertProductDetailsToProductModel(): ProductModelForOptionSheet = ProductModelForOptionSheet().also {
        it.id = id
        it.name = name
        // Takes the first image's url only; it is null when images is null or empty, since
        // firstOrNull yields null.
        it.image = images?.firstOrNull()?.url
        // The stock count goes to productQuantity. The sheet's own quantity, notes and
        // selectedOptions stay null for the sheet to fill.
        it.productQuantity = quantity
        it.regularPrice = regularPrice
        it.salePrice = salePrice
        it.hasSpecialPrice = hasSpecialPrice
        it.maxItemsPerUser = maxItemsPerUser
        it.hideQuantity = hideQuantity
        it.customizedSkuQuantity = customizedSkuQuantity
        // The option and SKU lists are the same objects as here, so changes the sheet makes to
        // their contents show on this record too.
        it.options = options
        it.skus = skus
        it.features = features
    }

    /** No rating yet. */
    fun hideRatingContainer(): Boolean = (rating?.rate ?: 0f) <= 0f

    /** The remaining quantity is hidden for unlimited or unknown stock. */
    fun hideRemainingQuantity(): Boolean = quantity == null || hideQuantity == true

    /**
     * Hidden when soldQuantity is null, zero or negative; for example, 12 sold shows the view and
     * null hides it.
     */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) <= 0

    /**
     * Gson matches these constants by name, so the JSON value must be image or video exactly; any
     * other value leaves type null.
     */
    enum class ImageType {
        image,
        video
    }

    class Image {
        var url: String? = null
        var type: ImageType? = null

        @SerializedName("video_url")
        var videoUrl: String? = null
    }

    class Rating {
        var rate: Float? = null
    }

    class GiftIText : Serializable {
        var id: Long? = null
        var text: String? = null
    }

    /**
     * One variant with its own price and stock; relatedOptions holds Long ids exactly as the
     * server sends them.
     */
    class Sku {
        var id: Long? = null
        var price: Price? = null

        @SerializedName("stock_quantity")
        var stockQuantity: Int? = null

        @SerializedName("related_options")
        var relatedOptions: ArrayList<Long>? = null

        @SerializedName("is_user_subscribed_to_sku")
        var isUserSubscribedToSku: Boolean? = null
    }

    class ServicesBlocks {
        var installments: ArrayList<Installment>? = null

        class Installment {
            var title: String? = null
            var logo: String? = null
            var details: String? = null
        }
    }
}
