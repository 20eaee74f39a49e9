/*
 * Builds the card for one ordered product. Init inflates cell_porduct_order, sets fixed labels
 * from languageWords, rounds the container, card and image, and connects the attachment
 * RecyclerView to filesAdapter. setOrderDetailsData then fills the card from a ProductItem. It
 * joins reservations, options and codes into newline-separated strings and re-reads option values
 * through Gson with the TypeToken classes. It formats the quantity and amounts and adds the item's
 * files to the list given to filesAdapter. Sections with no data are hidden through setViewGone.
 */
package app.order.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.window.layout.d_2
import app.binding.CellProductOrderBinding
import app.category.view.BaseCardView
import app.log.PhoneNumberHelper
import app.order.adapters.FileListAdapter
import callbacks.LogMessage
import com.aynmacom.com.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import drawables.createRoundedBackground
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.setViewGone
import io.sentry.Sentry

class OrderItemView(context: Context) : BaseCardView(context) {

    lateinit var languageWords: LanguageWords
    /**
     * The list passed to filesAdapter; setOrderDetailsData adds the item's files to it before
     * notifying the adapter.
     */
    private val files = ArrayList<ProductItem.Files>()
    private val filesAdapter = FileListAdapter(files)
    var binding: CellProductOrderBinding

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CellProductOrderBinding>(inflater, R.layout.cell_porduct_order, this, false, null)

        layoutParams = ConstraintLayout.LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1), PhoneNumberHelper.toPhoneErrorCode(2))

        addView(binding.root)

        binding.tvAttachment.text = l_2.t(languageWords.pages.products, "attachments")
        binding.tvCodeTitle.text = l_2.t(languageWords.pages.orders, "codes")

        val rlRadius = dpToPxFloat(8f)

        val color = ContextCompat.getColor(context, R.color.lighter_border)
        val colorWhite = ContextCompat.getColor(context, R.color.white)

        // The container is rounded by rlRadius, 8 dp in pixels, with lighter_border passed in; it
        // is filled white unless the white resource resolves to 0, which is Color.TRANSPARENT.
        val shapeAppearanceModel = b1_2.d(0, 1, color, rlRadius)
        if (colorWhite != 0) {
            shapeAppearanceModel.setColor(ColorStateList.valueOf(colorWhite))
        }
        binding.container.background = shapeAppearanceModel

        binding.cardBackground.background = createRoundedBackground(radius = rlRadius, backgroundColor = ContextCompat.getColor(context, R.color.white))

        binding.ivProduct.applyShapeCornerRadii(
            topLeft = rlRadius,
            topRight = rlRadius,
            bottomLeft = rlRadius,
            bottomRight = rlRadius
        )

        binding.rvAttachment.apply {
            setHasFixedSize(true)
            adapter = filesAdapter
            // LinearLayoutManager(context) defaults to vertical, so attachments stack one per row.
            layoutManager = LinearLayoutManager(context)
        }

    }

    fun setOrderDetailsData(theItem: ProductItem) {

        binding.tvProductName.text = theItem.product?.name

        // Only products of type "booking" show the reservation rows; any other type, or a null
        // product, hides them.
        if (theItem.product?.type == "booking") {
            setViewGone(binding.tvReservation, false)
            setViewGone(binding.tvReservationTitle, false)

            binding.tvReservationTitle.text = l_2.t(languageWords.pages.cart, "reservations")

            // Each reservation becomes "day (from - to)" on its own line, or "day " when either
            // time is null or empty. For example, Mon from 10:00 to 12:00 gives "Mon (10:00 -
            // 12:00)". A null list yields an empty string.
            binding.tvReservation.text = theItem.productReservations?.let {
                val productReservationsString = StringBuilder()
                it.forEach { reservation ->

                    var timeString = StringBuilder()
                    timeString = if (!reservation.from.isNullOrEmpty() && !reservation.to.isNullOrEmpty()) {
                        timeString.append("(").append(reservation.from).append(" - ").append(reservation.to).append(")")
                    } else
                        StringBuilder()

                    productReservationsString.append(reservation.day).append(" ").append(timeString).append("\n")

                }

                // Drop the trailing newline
                if (productReservationsString.isEmpty().not())
                    // IntRange is inclusive, so ending at length - 2 keeps every character except
                    // the last one, the final newline.
                    productReservationsString.subSequence(IntRange(0, productReservationsString.length.minus(2))).toString()
                else
                    productReservationsString.toString()
            } ?: ""
        } else {
            setViewGone(binding.tvReservation, true)
            setViewGone(binding.tvReservationTitle, true)
        }

        // Runs only when options is non-null and has at least one entry; null or empty hides both
        // option views.
        if (theItem.options?.isEmpty() == false) {
            binding.tvProductOptionTitle.text = l_2.t(languageWords.pages.cart, "item_options")
            binding.tvProductOption.text = theItem.options?.let {
                val productOption = StringBuilder()
                it.forEach { item ->
                    var optionVal = ""
                    try {
                        when (item.type) {
                            "radio" -> {
                                // item.value is serialized back to JSON and parsed as a single
                                // Value so its name can be read; a null result shows as an empty
                                // string.
                                val jsonString = Gson().toJson(item.value)
                                val type = OptionValueTypeToken().type
                                val optionValue: ProductItem.Option.Value? = Gson().fromJson(jsonString.toString(), type)
                                optionVal = optionValue?.let { it.name.toString() } ?: ""
                            }

                            "checkbox" -> {
                                val jsonString = Gson().toJson(item.value)
                                val type = OptionValueListTypeToken().type
                                // Checkbox values parse as a list, and each name is appended as "
                                // name,". Names A and B build " A, B,", and the cut below leaves "
                                // A, B" with its leading space.
                                val optionValue: ArrayList<ProductItem.Option.Value?>? = Gson().fromJson(jsonString.toString(), type)
                                optionVal = ""
                                optionValue?.forEach {
                                    optionVal = "$optionVal ${it?.name},"

                                }
                                // Drop the trailing comma
                                if (optionVal.isNotEmpty())
                                    optionVal = optionVal.subSequence(IntRange(0, optionVal.length.minus(2))).toString()

                            }
                            else -> {
                                optionVal = item.value.toString()
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is reported to Sentry and the option shows empty
                        // parentheses; other exceptions are not caught here.
                        Sentry.withScope(LogMessage(item, 7))
                        optionVal = ""
                    }

                    // Each option is written as "name (value)", for example "Size (Large)", one
                    // per line; the last newline is cut below.
                    productOption.append(item.name).append(" (").append(optionVal).append(")\n")
                }
                // Drop the trailing newline
                if (productOption.isEmpty().not())
                    productOption.subSequence(IntRange(0, productOption.length.minus(2))).toString()
                else
                    productOption.toString()
            }
        } else {
            setViewGone(binding.tvProductOption, true)
            setViewGone(binding.tvProductOptionTitle, true)
        }

        if (theItem.codes?.isEmpty() == false) {
            val codeBuilder = StringBuilder()
            // Codes are joined by newlines, and entries whose code is null are skipped.
            theItem.codes?.forEachIndexed { index, item ->
                val code = item.code
                if (code != null)
                    if (index == 0)
                        codeBuilder.append(code)
                    else
                        codeBuilder.append("\n").append(code)
            }
            binding.tvCode.text = codeBuilder.toString()
        } else {
            setViewGone(binding.tvCode, true)
            setViewGone(binding.tvCodeTitle, true)
        }

        binding.ivProduct.loadImage(theItem.product?.thumbnail)

        binding.tvQuantity.run {
            text = l_2.t(languageWords.pages.products, "quantity")

            d_2.c(this, "\n${theItem.quantity}", Color.BLACK)
        }

        binding.tvPrice.run {
            text = l_2.t(languageWords.pages.products, "price")

            // When the price without tax has no amount, only the newline is passed; a missing
            // currency becomes an empty string for l_2.q.
            d_2.c(this, "\n" + (theItem.amounts?.priceWithoutTax?.amount?.let { amount -> l_2.q(amount, theItem.amounts?.priceWithoutTax?.currency ?: "") } ?: ""), Color.BLACK)
        }

        binding.tvFinalTotal.run {
            text = l_2.t(languageWords.pages.orders, "final_total")

            // Unlike the price, a missing total still passes 0.0 to l_2.q.
            d_2.c(this, "\n" + l_2.q(theItem.amounts?.total?.amount ?: 0.0, theItem.amounts?.total?.currency ?: ""), Color.BLACK)
        }


        if (theItem.files?.isEmpty() == false) {
            // The !! holds because isEmpty() returned false; notifyDataSetChanged makes the
            // adapter rebind every row.
            files.addAll(theItem.files!!)
            filesAdapter.notifyDataSetChanged()
        } else {
            setViewGone(binding.tvAttachment, true)
            setViewGone(binding.rvAttachment, true)
        }

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
