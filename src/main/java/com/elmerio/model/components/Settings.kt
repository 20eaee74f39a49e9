/*
 * Settings for one home page component, read from JSON by Gson. The same class serves every
 * component kind, so most fields apply to only some kinds. The nested enums read design choices by
 * constant name. items stays raw JSON for the reader to parse.
 */
package com.elmerio.model.components

import com.elmerio.model.components.enums.LinkType
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/** The settings of a home page component: its content, link and design. */
class Settings {
    var title: String? = null
    var image: String? = null
    var url: String? = null
    var link: Link? = null
    var design: Design? = null
    /**
     * Defaults to chosen_products when the key is absent.
     */
    var type: ShowAllTypes = ShowAllTypes.chosen_products

    /**
     * The category id is kept as a string, as is Link.id below.
     */
    @SerializedName("category_id")
    var categoryId: String? = null

    /** The component's raw item list: the photos of a banner, or the entries of a product section. */
    var items: JsonArray? = null

    /**
     * These lists start empty, so a missing key gives an empty list rather than null.
     */
    @SerializedName("images_url")
    var imagesUrl: ArrayList<PhotoItem> = ArrayList()

    var products: ArrayList<Product> = ArrayList()

    @SerializedName("store_features")
    var storeFeatures: ArrayList<StoreFeatures> = ArrayList()

    var testimonial: ArrayList<Testimonial> = ArrayList()

    /** Where a tap leads: a product, category, brand or page by id, offers, or an outside url. */
    class Link {
        var type: LinkType? = null
        var label: String? = null
        var id: String? = null
        var url: String? = null
    }

    class Design {
        @SerializedName("photos_slider_design")
        var photosSliderDesign: PhotosSliderDesign? = null

        @SerializedName("image_dimension")
        var imageDimension: ImageDimensionDesign? = null

        @SerializedName("image_count")
        var imageCount: CountSquareImagesDesign? = null

        @SerializedName("square_images_design")
        var squareImagesDesign: SquareImagesDesign? = null

        @SerializedName("feature_design")
        var featureDesign: StoreFeatureDesign? = null

        @SerializedName("testimonial_design")
        var testimonialDesign: TestimonialDesign? = null
    }

    class PhotoItem {
        var image: String? = null
        var link: Link? = null
    }

    class StoreFeatures {
        var id: Long? = null
        var icon: String? = null

        @SerializedName("main_title")
        var mainTitle: String? = null

        @SerializedName("sub_title")
        var subTitle: String? = null
    }

    enum class ShowAllTypes {
        chosen_products,
        latest_products,
        most_sales
    }

    enum class PhotosSliderDesign {
        wide,
        boxed,
        sides
    }

    enum class ImageDimensionDesign {
        horizontal,
        vertical
    }

    enum class CountSquareImagesDesign {
        single,
        double
    }

    enum class SquareImagesDesign {
        title_up,
        title_down,
        title_none
    }

    enum class StoreFeatureDesign {
        detail,
        horizontal,

        /**
         * Reads the JSON value short into the constant named short_.
         */
        @SerializedName("short")
        short_
    }

    enum class TestimonialDesign {
        simple,
        vertical,
        horizontal
    }
}
