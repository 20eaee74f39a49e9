/*
 * Shows one branch restaurant as a card. The constructor inflates the cell layout and sets a
 * rounded bordered card background and a round icon backdrop. Callers assign languageWords and, if
 * they want clicks handled, the two callbacks, then call bindRestaurant for each item. Binding
 * picks availability mode or address mode from optionsOpen, then restyles the border and icon from
 * the restaurant's isSelected flag. The buttons hand the bound restaurant back to the callbacks.
 */
package app.address.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.activity.l_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2

import com.aynmacom.com.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.LanguageWords

import app.binding.AddressBinding
import app.layout.LayoutSize

import app.category.view.BaseCardView
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue

class BranchRestaurantCell constructor(context: Context) :
    BaseCardView(context, 12) {

    /**
     * Generated binding for the cell_address layout; every view the cell updates is reached
     * through it.
     */
    val binding: AddressBinding
    /**
     * Must be assigned before bindRestaurant, because the checkout page texts are read from it
     * there; reading an unassigned lateinit property throws.
     */
    lateinit var languageWords: LanguageWords
    /**
     * Set to the restaurant of each bindRestaurant call.
     */
    private var selectedRestaurant: BranchRestaurant? = null

    /**
     * Optional callbacks that receive the bound restaurant when the details or options button is
     * clicked; while null, a click does nothing.
     */
    internal var onBranchDetailsClick: ((BranchRestaurant) -> Unit)? = null
    internal var onOptionsClick: ((BranchRestaurant) -> Unit)? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Inflated without attaching (false) and added explicitly below, after the layout
        // parameters are set.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_address, this, false)

        layoutParams = FrameLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2), 0)
        addView(binding.root)

        val lighterBorder = getViewThemeAttrValue(this, R.color.lighter_border)
        val lightBorder = getViewThemeAttrValue(this, R.color.light_border)
        val cardBackground = b1_2.d(0, dpToPx(this, 1.5f), lightBorder, dpToPxFloat(this, 8f))
        // A resolved color of 0 is treated as missing, so the fill is only set when the theme
        // gives a nonzero color.
        if (lighterBorder != 0) {
            cardBackground.setColor(ColorStateList.valueOf(lighterBorder))
        }
        background = cardBackground

        with(binding.btnDetails) {
            text = l_2.t(languageWords.pages.checkout, "details")
            background =
                getRoundSelectedBg(
                    width = dpToPxFloat(this, 180f),
                    unSelectedColor = getViewThemeAttrValue(this, R.color.lighter_border3)
                )
        }

        val iconBorder = getViewThemeAttrValue(this, R.color.light_border)
        val iconStrokeWidth = dpToPx(this, 1f)
        val iconRadius = dpToPxFloat(this, 180f)
        val iconFill = getViewThemeAttrValue(this, R.color.white)
        val iconBackground = b1_2.d(0, iconStrokeWidth, iconBorder, iconRadius)
        if (iconFill != 0) {
            iconBackground.setColor(ColorStateList.valueOf(iconFill))
        }
        binding.iconText.background = iconBackground
    }

    fun bindRestaurant(branchRestaurant: BranchRestaurant, optionsOpen: Boolean) {
        selectedRestaurant = branchRestaurant
        // The details and options buttons always receive opposite flags derived from optionsOpen.
        binding.btnDetails isInVisible !optionsOpen
        binding.btnOptions isInVisible optionsOpen
        branchRestaurant.name?.let { binding.nameText.text = it }
        // With options open the status label shows availability: open restaurants show the
        // processing time and a green label, others show their working hours and a closed label in
        // the badge color.
        if (optionsOpen) {
            binding.tvIsOpen isInVisible false
            if (branchRestaurant.isOpen == true){
                branchRestaurant.preparationTime?.let {
                    binding.infoText.text = (languageWords.pages.checkout.get("processing_time") as String?) + " " + it
                }
                binding.tvIsOpen.setTextColor(getViewThemeAttrValue(this, R.color.green))
                binding.tvIsOpen.text = l_2.t(languageWords.pages.checkout, "available")
            }else{
                branchRestaurant.closestTime?.let {
                        // Fills the placeholders of the working_time text, for example a template
                        // "Open :from - :to" with from 9 and to 22 gives "Open 9 - 22".
                        binding.infoText.text = (languageWords.pages.checkout.get("working_time") as String).replace(":from",it.from.toString()).replace(":to",it.to.toString())
                }
                binding.tvIsOpen.setTextColor(getViewThemeAttrValue(this, R.color.badge_color))
                binding.tvIsOpen.text = l_2.t(languageWords.pages.checkout, "closed")
            }

        } else {
            // In address mode the info line shows the first address line instead of availability.
            binding.tvIsOpen isInVisible true
            branchRestaurant.formatted?.addressOne?.let {
                binding.infoText.text = it
            }
        }

        // The listeners capture this call's restaurant, and each bind replaces the previous
        // listeners.
        binding.btnDetails.setOnClickListener {
            onBranchDetailsClick?.invoke(branchRestaurant)
        }
        binding.btnOptions.setOnClickListener {
            onOptionsClick?.invoke(branchRestaurant)
        }


        // selectedRestaurant was set above, so this choice rests on isSelected: selected cards get
        // an app colored border, an app colored icon fill and a glyph.
        if (selectedRestaurant != null && branchRestaurant.isSelected) {
            val lighterBorder = getViewThemeAttrValue(this, R.color.lighter_border)
            val appColor = getJokerOrAppColor()
            val cardBackground = b1_2.d(0, dpToPx(this, 1.5f), appColor, dpToPxFloat(this, 8f))
            if (lighterBorder != 0) {
                cardBackground.setColor(ColorStateList.valueOf(lighterBorder))
            }
            background = cardBackground

            val iconBorder = getViewThemeAttrValue(this, R.color.light_border)
            val iconStrokeWidth = dpToPx(this, 1f)
            val iconRadius = dpToPxFloat(this, 180f)
            val iconFill = getJokerOrAppColor()
            val iconBackground = b1_2.d(0, iconStrokeWidth, iconBorder, iconRadius)
            if (iconFill != 0) {
                iconBackground.setColor(ColorStateList.valueOf(iconFill))
            }
            binding.iconText.background = iconBackground

            binding.iconText.text = "\uea9d"
        } else {
            // Unselected cards get the constructor's border and icon styling and an empty icon
            // text, so rebinding a selected cell restores the default look.
            val lighterBorder = getViewThemeAttrValue(this, R.color.lighter_border)
            val lightBorder = getViewThemeAttrValue(this, R.color.light_border)
            val cardBackground = b1_2.d(0, dpToPx(this, 1.5f), lightBorder, dpToPxFloat(this, 8f))
            if (lighterBorder != 0) {
                cardBackground.setColor(ColorStateList.valueOf(lighterBorder))
            }
            background = cardBackground

            val iconBorder = getViewThemeAttrValue(this, R.color.light_border)
            val iconStrokeWidth = dpToPx(this, 1f)
            val iconRadius = dpToPxFloat(this, 180f)
            val iconFill = getViewThemeAttrValue(this, R.color.white)
            val iconBackground = b1_2.d(0, iconStrokeWidth, iconBorder, iconRadius)
            if (iconFill != 0) {
                iconBackground.setColor(ColorStateList.valueOf(iconFill))
            }
            binding.iconText.background = iconBackground

            binding.iconText.text = ""
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
