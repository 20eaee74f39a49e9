/*
 * Renders one entry of a restaurant slider menu, with its name, an icon and a background that
 * marks the selected entry. The binding is inflated unattached and added in init; setData is
 * called for each item.
 */
package app.restaurant3

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import app.databinding.CellRestaurantSliderMenuBinding
import unnamed.applyTextJokerColor
import unnamed.buttonBackgroundColor
import unnamed.getViewThemeAttrValue
import app.log.PhoneNumberHelper
import com.aynmacom.com.R
import com.elmerio.model.RestaurantSliderMenu

class RestaurantSliderMenuView (context: Context) : ConstraintLayout(context) {
    val binding: CellRestaurantSliderMenuBinding = CellRestaurantSliderMenuBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!, this, false)

    init {
        layoutParams = LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1), PhoneNumberHelper.toPhoneErrorCode(2))
        addView(binding.root)
    }

    /**
     * Both branches set both text colors and a new background, so a reused view never carries
     * styling over from a previous item.
     */
    internal fun setData(item: RestaurantSliderMenu) {
        binding.tvName.text = item.name
        binding.tvStartIcon.text = item.icon

        if (item.isSelect){
            // Selected entries take the button background color and the joker text color.
            val backgroundColor = buttonBackgroundColor
            val background = b1_2.d(0, 0, -1, 0f)
            // A zero color leaves the drawable untinted
            if (backgroundColor != 0) background.setColor(ColorStateList.valueOf(backgroundColor))
            binding.backgroundView.background = background
            binding.tvName.applyTextJokerColor()
            binding.tvStartIcon.applyTextJokerColor()
        }else{
            // Unselected entries use the theme's default text color on a white background.
            binding.tvName.setTextColor(this@RestaurantSliderMenuView.getViewThemeAttrValue(R.color.default_text_color))
            binding.tvStartIcon.setTextColor(this@RestaurantSliderMenuView.getViewThemeAttrValue(R.color.default_text_color))
            val backgroundColor = this@RestaurantSliderMenuView.getViewThemeAttrValue(R.color.white)
            val background = b1_2.d(0, 0, -1, 0f)
            if (backgroundColor != 0) background.setColor(ColorStateList.valueOf(backgroundColor))
            binding.backgroundView.background = background
        }
    }

}
