/*
 * Builds a testimonial card whose layout is picked by the TestimonialDesign passed in, then sizes
 * the card, finds its child views and styles the quotation marks and backgrounds for that design.
 * All styling happens once in construction. setData can then fill the text, avatar and star rating
 * from a Testimonial. Star alignment follows the rtl flag of currentLang.
 */
package app.cells

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.b1_2
import app.category.view.BaseCardView
import app.extensions.AppHelpers
import com.aynmacom.com.R
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Settings.TestimonialDesign
import com.elmerio.model.components.Testimonial
import unnamed.applyAppFont
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.loadImage
import unnamed.setViewGone
import unnamed.toPixels

class TestimonialView
@JvmOverloads
constructor(context: Context, design: Settings.TestimonialDesign?) : BaseCardView(context) {
    lateinit var starsContainer: SimpleRatingBar
    lateinit var whiteCard: View
    var ivQuotation: ImageView? = null
    lateinit var tvUsername: TextView
    lateinit var tvCity: TextView
    lateinit var tvMessage: TextView
    var ivFirstQuotation: ImageView? = null
    var ivSecondQuotation: ImageView? = null
    lateinit var currentLang: SchemaModel.Supported
    init {
        // Vertical and simple share the layout with quotation views and horizontal uses the other
        // layout; any other value, null included, inflates nothing.
        when (design) {
            TestimonialDesign.vertical, TestimonialDesign.simple ->
                View.inflate(context, R.layout.cell_testimonial, this)

            TestimonialDesign.horizontal ->
                View.inflate(context, R.layout.cell_testimonial_no_quotations, this)

            else -> {}
        }
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Pair(...).second is the width, so referenceLen is the screen width in pixels; on a
        // 1080-pixel-wide screen the fallback width is 1080 - 108 = 972 before toPixels.
        val referenceLen = Pair(height, width).second
        // The card takes 90% of the reference length
        layoutParams =
            AppHelpers.constraintLayoutParams(
                height = 2,
                widthFallback = toPixels(referenceLen.toFloat() - (referenceLen * .10).toFloat()),
            )

        starsContainer = findViewById(R.id.stars_container)
        whiteCard = findViewById(R.id.white_card)
        ivQuotation = findViewById(R.id.iv_quotation)
        tvUsername = findViewById(R.id.tv_username)
        tvCity = findViewById(R.id.tv_city)
        tvMessage = findViewById(R.id.tv_message)
        // The quotation image fields are nullable because findViewById yields null when the
        // inflated layout lacks those ids.
        ivFirstQuotation = findViewById(R.id.iv_first_quotation)
        ivSecondQuotation = findViewById(R.id.iv_second_quotation)
        // Only vertical shows the single quotation view and gives it a rounded background; simple
        // shows the two separate quotation marks instead.
        if (design === TestimonialDesign.vertical) {
            ivQuotation?.setViewGone(false)
            ivQuotation?.let { quotation ->
                val cornerRadius = dpToPxFloat(8f)
                val jokerColor = getJokerOrAppColor()
                quotation.background =
                    (
                        b1_2
                            .d(0, Color.TRANSPARENT, Color.WHITE, cornerRadius)
                            .apply {
                                // A zero from getJokerOrAppColor leaves the fill unchanged; any
                                // other value tints the quotation background.
                                if (jokerColor != 0) {
                                    this.setColor(ColorStateList.valueOf(jokerColor))
                                }
                            }
                        )
            }
        } else if (design === TestimonialDesign.simple) {
            ivFirstQuotation?.setViewGone(false)
            ivSecondQuotation?.setViewGone(false)
        }
        // The white card gets the same 8 dp corner radius, with its fill set to white for every
        // design.
        whiteCard.background =
            (
                b1_2
                    .d(0, Color.TRANSPARENT, Color.WHITE, dpToPxFloat(8f))
                    .apply { this.setColor(ColorStateList.valueOf(Color.WHITE)) }
                )

        tvUsername.applyAppFont(0)
        tvCity.applyAppFont(0)
        tvMessage.applyAppFont(0)
        // rtl is nullable, so only an explicit true right-aligns the stars; false or null aligns
        // them left.
        if (currentLang.rtl == true) {
            starsContainer.setGravity(SimpleRatingBar.Gravity.Right)
        } else {
            starsContainer.setGravity(SimpleRatingBar.Gravity.Left)
        }
    }

    // Uses empty text for a missing message, customer, name or city, and one star when rating is
    // null; the avatar view is looked up by id on each call.
    internal fun setData(item: Testimonial) {
        tvMessage.text = item.message ?: ""
        tvUsername.text = item.customer?.name ?: ""
        tvCity.text = item.customer?.city ?: ""
        findViewById<ImageView>(R.id.iv_avatar).loadImage(item.customer?.avatar)
        starsContainer.setRating((item.rating ?: 1f))
    }
}
