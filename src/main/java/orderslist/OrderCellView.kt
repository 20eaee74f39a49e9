/*
 * Card view for one order row: init inflates ItemWithIconBinding and gives both inner layouts
 * rounded backgrounds, then setData fills the row. currentLang must be assigned before any
 * non-null order is bound, and languageWords before the timeout note or the "+N" line is needed,
 * since both are lateinit. Fields whose order values are null are left untouched, so a reused view
 * keeps text from its previous order. labelView is the exception and is cleared on every bind.
 */
package orderslist

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ItemWithIconBinding
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.order.Order
import drawables.DrawableFactory
import app.ui.listeners2.DateFormats
import app.log.PhoneNumberHelper
import app.category.view.BaseCardView
import java.util.Locale
import unnamed.dpToPx
import unnamed.dpToPxFloat

class OrderCellView(context: Context) : BaseCardView(context) {

    val binding: ItemWithIconBinding
    lateinit var languageWords: LanguageWords
    lateinit var currentLang: SchemaModel.Supported

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching and then added by hand with addView below.
        binding = ItemWithIconBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(
            PhoneNumberHelper.toPhoneErrorCode(1),
            PhoneNumberHelper.toPhoneErrorCode(2)
        )
        addView(binding.root)
        // The second layout gets an 8dp rounded outline in the lighter border color. The first
        // gets a white 8dp rounded fill with a white stroke.
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        binding.secondLayout.background = DrawableFactory.roundedDrawable(
            radius = dpToPxFloat(8f), strokeColor = borderColor
        )
        val fillColor = ContextCompat.getColor(context, R.color.white)
        val strokeColor = ContextCompat.getColor(context, R.color.white)
        binding.firstLayout.background = DrawableFactory.roundedDrawable(
            color = fillColor, radius = dpToPxFloat(8f), strokeColor = strokeColor
        )
    }


    /**
     * A null order leaves the view exactly as it was.
     */
    internal fun setData(order: Order?) {
        order?.let {
            // Locale.ENGLISH keeps the digits ASCII, so reference 1042 shows as "#1042".
            it.referenceId?.let { orderId ->
                binding.iconTextView.setTitle(String.format(Locale.ENGLISH, "#%d", orderId.toLong()))
            }

            // A pending order whose deadline is null or below 1 shows the timeout message instead
            // of its status. For example, a deadline of 0 shows the message and a deadline of 300
            // shows the status name.
            if (it.isPendingPayment == true && (it.paymentDeadline ?: 0L) < 1) {
                binding.noteView.text = languageWords.pages.orders["payment_timeout_msg"]
            }else{
                it.status?.let { status ->
                    binding.noteView.text = status.name
                }
            }

            it.date?.let { date ->
                date.date?.let { sDate ->
                    // shared formatter: switch it to the server pattern before parsing
                    val dateFormat = DateFormats.dateFormat
                    dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss")
                    val parsedDate = dateFormat.parse(sDate)!!
                    binding.actionView.text = l_2.o(parsedDate, "dd\nMMM\nyyyy")
                }
            }

            it.total?.let { total ->
                binding.valueView.text = total.formatWithCheck()
            }

            var itemsName:String = ""

            binding.labelView.text = ""

            // A left-to-right or right-to-left mark goes before each quantity and name, so
            // mixed-script text follows the current language's direction.
            var en = "\u200e" // ltr
            if(currentLang.rtl == true)
                en = "\u200f" // rtl
            it.orderItems?.let { orderItems ->
                for((index, item) in orderItems.withIndex()) {
                    // At the third item the summary stops. The first two entries stay, and a new
                    // line adds "+N" for the rest, so 5 items give "+3".
                    if (index == 2) {
                        binding.labelView.text = itemsName + '\n' + en +
                                "+${it.orderItems!!.count() - 2} " +
                                l_2.t(languageWords.mobileApp.strings, "other_products")
                        break
                    }
                    // A comma separates the first entry from the second.
                    if(index == 1)
                        itemsName = "$itemsName, "

                    // Each entry reads like "x2 Name". A null name leaves only the quantity.
                    itemsName = "$itemsName$en" +
                            "x${item.quantity} $en${item.name ?: ""}"

                    // The label is updated after each entry, so an order with one or two items
                    // shows without a "+N" line.
                    binding.labelView.text = itemsName
                }
            }
        }
    }

}
