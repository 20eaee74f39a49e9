/*
 * Builds one single-choice row for a product option. With five or fewer values it shows one radio
 * button per value inside a rounded group. With more it hides the group and shows a single text
 * line with the selected value's name, which opens a picker when tapped. setData clears and
 * rebuilds the row each time, so one view can be reused for another option. Choices are reported
 * through onItemClick with the new and old value. The picker path also stores the pick in
 * selectedValue and flips the values' isSelected flags (see OptionValueUpdateAction).
 */
package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.binding.RadioGroupBinding
import app.layout.LayoutSize as LayoutSizes
import app.widget.BaseOptionLayout as AboutBaseView
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.setViewGone

class OptionRadioGroupView(context: Context) : AboutBaseView(context, 3) {
  var binding: RadioGroupBinding
  lateinit var languageWords: LanguageWords
  @JvmField
  internal var onItemClick: ((OptionValue?, OptionValue?) -> Unit)? = null
  @JvmField
  var selectedValue: OptionValue? = OptionValue()

  init {
    binding = RadioGroupBinding.inflate(
      (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
      this,
      false
    )

    layoutParams = LinearLayout.LayoutParams(
      LayoutSizes.resolve(1),
      LayoutSizes.resolve(2),
      0F
    )

    addView(binding.root)

    binding.tvSelectOptionName.text = languageWords.common.elements["select"]

    if(binding.radioGroup.childCount == 0){
      binding.tvSection.applyAppFont(1)
      binding.radioGroup.apply{
        // rounded background filled with the border color
        val radius = dpToPxFloat(8F)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = b1_2.d(0, 0, -1, radius)
        if (borderColor != 0) {
          drawable.color = ColorStateList.valueOf(borderColor)
        }
        background = drawable
        orientation = LinearLayout.VERTICAL
      }
    }
  }

  internal fun setData(item: ProductOption) {
    // Removes the buttons from an earlier bind so values never pile up across reuses.
    if (binding.radioGroup.childCount > 0) {
      binding.radioGroup.removeAllViews()
    }

    binding.tvSection.text = item.name
    if(true == item.required){
      d_2.c(binding.tvSection, " *", -65536)
    }
    val colorStateList = ColorStateList(
      arrayOf(intArrayOf(android.R.attr.state_enabled)),
      intArrayOf(
        getJokerOrAppColor()
      )
    )

    // The elvis binds tighter than <=, so null values count as 0 and still take this branch, just
    // with no buttons. Example: 5 values give radio buttons, 6 give the tap-to-pick text.
    if(item.values?.size ?: 0 <= 5){
      binding.radioGroup.setViewGone(false)
      binding.tvSelectOptionName.setViewGone(true)
      // The listener is cleared while buttons are added and checked from isSelected, so restoring
      // the saved state does not look like a user choice. It is set again after the loop.
      binding.radioGroup.setOnCheckedChangeListener(null)

      item.values?.forEach {
        val radioButton = AppCompatRadioButton(context, null)
        // Each button's id is its value's id converted to Int, which ties a checked id back to a
        // value.
        radioButton.id = it.id!!.toInt()
        radioButton.applyAppFont(0)
        radioButton.apply {
          val padding = dpToPx(6F)
          setPadding(padding, padding, padding, padding)
          setIncludeFontPadding(false)
          textAlignment = TEXT_ALIGNMENT_VIEW_START
          setTextColor(0xFF333333.toInt())
          supportButtonTintList = colorStateList
          layoutParams = ConstraintLayout.LayoutParams(
            LayoutSizes.resolve(1),
            LayoutSizes.resolve(2)
          )
        }
        var radioText = it.name
        // A missing price counts as 0. Only a positive amount adds a label, e.g. "Large" with
        // amount 2.0 becomes "Large (" + formatted price + ")".
        if ((it.price?.amount ?: 0.0) > 0) {
          radioText += " " + "(${it.price?.formatWithCheck()})"
        }
        radioButton.text = radioText
        radioButton.isChecked = it.isSelected
        binding.radioGroup.addView(radioButton)
      }

      binding.radioGroup.setOnCheckedChangeListener(RadioOptionCheckListener(this, item))
    }
    else{
      // Shows the first value marked selected. If none is, the text keeps whatever it held before.
      item.values?.find {
        it.isSelected
      }?.let {
        binding.tvSelectOptionName.text = it.name
      }

      binding.radioGroup.setViewGone(true)
      binding.tvSelectOptionName.setViewGone(false)
      // A tap goes to RadioOptionClickListener with the text view, this row and the option.
      binding.tvSelectOptionName.setOnClickListener(RadioOptionClickListener(binding.tvSelectOptionName, this, item))
    }
  }
}
