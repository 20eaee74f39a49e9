/*
 * Binds the loyalty header card, which shows either the customer's point balance or a login
 * button. At construction it sets the container's height from the screen width and gives the
 * binding the localized words. bind then chooses one of the two states by whether the customer has
 * a points value. The owner sets loginAction, and the button reads it only when clicked.
 */
package app.listing

import android.content.res.Resources
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltyCardBinding
import app.device.isTablet
import app.log.PhoneNumberHelper
import unnamed.setViewGone
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder

class LoyaltyHeaderViewHolder(val binding: LoyaltyCardBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ZERO_VALUE = 0
    }

    var loginAction: (() -> Unit)? = null

    init {
        // Height is the screen width divided by 1.5 on tablets and by 2 (integer division) on
        // phones. For example, a 1200 px width gives 800 on a tablet and 600 on a phone.
        val aspectRatio = if (binding.container.context?.isTablet() == true) {
            (Resources.getSystem().displayMetrics.widthPixels / 1.5).toDouble()
        } else {
            Resources.getSystem().displayMetrics.widthPixels / 2
        }
        binding.container.layoutParams =
            ConstraintLayout.LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1), aspectRatio.toInt())

        binding.words = AppSettingsHolder.instance.languageWords
    }

    fun bind(items: LoyaltyProgram?) {
        items?.let { loyaltyProgram ->
            binding.loyaltyProgram = loyaltyProgram
            // Stays at ZERO_VALUE unless a balance was rendered, and that value picks the login
            // state below.
            var pointsFontListener = ZERO_VALUE
            val loyaltyPoints = loyaltyProgram.customer?.loyaltyProgramPoints
            if (loyaltyPoints != null) {
                pointsFontListener = 1
                binding.btnLogin.setViewGone(true)
                binding.tvYourLoyaltyPoints.setViewGone(false)

                // The text is the localized "you_have" word, the balance, then the "point" word,
                // joined by spaces.
                binding.tvYourLoyaltyPoints.text = buildString {
                    append(AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("you_have") as String?)
                    append(' ')
                    append(loyaltyPoints)
                    append(' ')
                    append(AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("point") as String?)
                }

                binding.tvYourLoyaltyPoints.let { nameView ->
                    val str = nameView.text.toString()
                    // Finds the first case-insensitive occurrence of the balance and enlarges it
                    // 2.5 times; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Example: "you have 50 point"
                    // spans indices 9 to 11.
                    val startIndex = str.indexOf(loyaltyPoints, 0, false)
                    val endIndex = startIndex + loyaltyPoints.length
                    val spannable = SpannableString(nameView.text)
                    spannable.setSpan(RelativeSizeSpan(2.5f), startIndex, endIndex, 33)
                    nameView.text = spannable
                    nameView.includeFontPadding = false
                }
            }

            // With no balance, the points line is hidden and the login button is shown, wired to
            // loginAction.
            if (pointsFontListener == ZERO_VALUE) {
                binding.apply {
                    tvYourLoyaltyPoints.setViewGone(true)
                    btnLogin.setViewGone(false)
                    btnLogin.setOnClickListener { loginAction?.invoke() }
                }
            }
        }
    }
}
