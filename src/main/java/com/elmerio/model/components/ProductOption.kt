package com.elmerio.model.components

import com.elmerio.model.ImageModel
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/**
 * An option of a product (a FieldsType by name). values are the choices; inputValues,
 * inputField and imagesUrl hold what the customer chose, typed or uploaded.
 */
class ProductOption {
    var id: Long = 0L
    var name: String? = null
    var description: String? = null
    var type: String? = null

    @SerializedName("display_type")
    var displayType: String? = null

    var required: Boolean? = null
    var values: ArrayList<OptionValue>? = null

    @SerializedName("has_condition")
    var hasCondition: HasConditionEnum? = null

    @SerializedName("visibility_condition_option")
    var visibilityConditionOption: Long? = null

    @SerializedName("visibility_condition_value")
    var visibilityConditionValue: Long? = null

    @SerializedName("input_values")
    var inputValues: ArrayList<OptionValue> = ArrayList()

    @SerializedName("input_field")
    var inputField: String = ""

    @SerializedName("images_url")
    internal var imagesUrl: ArrayList<ImageModel> = ArrayList()

    enum class HasConditionEnum {
        @SerializedName("always")
        Always
    }

    class OptionValue {
        var id: Long? = null
        var name: String? = null
        var price: Price? = null

        @SerializedName("display_value")
        var displayValue: String? = null

        @SerializedName("image_url")
        var imageURL: String? = null

        @SerializedName("is_selected")
        var isSelected: Boolean = false
    }
}

/**
 * A new list of the same options: filtering or reordering it leaves this list whole, while a choice
 * made on an option shows through both lists (the option sheets preselect on their shown list and
 * send the full one).
 */
internal fun List<ProductOption>.copyEach(): ArrayList<ProductOption> = ArrayList(this)
