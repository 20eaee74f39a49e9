/*
 * Renders a product option that allows several values. With five or fewer values, setData builds
 * one tinted checkbox per value inside radioGroup, and this view handles their clicks. With more
 * values, it hides the list and shows one text row that lists the selected names; tapping the row
 * opens OptionClickListener. In both modes, optionValues holds the selection state through each
 * value's isSelected, and every change is forwarded through argOnMultipleOptionSelect.
 */
package app.options

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.binding.RadioGroupBinding
import app.size.ViewSize
import app.widget.BaseOptionLayout
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import java.util.Locale
import unnamed.primaryColor as getAppColor
import unnamed.applyAppFont as applyFont
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.setViewGone

/**
 * Serves as the click listener of every checkbox that setData creates.
 */
class MultiSelectOptionView(context: Context) :
    BaseOptionLayout(context, 2),
    View.OnClickListener {

    lateinit var languageWords: LanguageWords
    /**
     * Receives the changed value and its new checked state, from checkbox clicks here and from
     * OptionValueSelectListener.
     */
    internal var argOnMultipleOptionSelect: ((ProductOption.OptionValue?, Boolean) -> Unit)? = null
    /**
     * Copy of the current option's values, cleared and refilled by each setData; their isSelected
     * flags are what joinSelectedNames and the row text read.
     */
    val optionValues = arrayListOf<ProductOption.OptionValue>()

    /**
     * Inflated without attaching, then added explicitly in init.
     */
    var binding: RadioGroupBinding = RadioGroupBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false
    )
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewSize.MATCH_PARENT.value,
            ViewSize.WRAP_CONTENT.value,
            0f
        )
        addView(binding.root)
        binding.tvSelectOptionName.text = languageWords.common.elements["select"]
        if (binding.radioGroup.childCount == 0) {
            binding.tvSection.applyFont(1)

            binding.radioGroup.apply {
                // Rounded background filled with the border color
                val radius = dpToPxFloat(8f)
                val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
                val drawable = b1_2.d(0, 0, -1, radius)
                if (borderColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(borderColor))
                }
                background = drawable
                orientation = LinearLayout.VERTICAL
                // An Arabic default locale lays the option list out right to left.
                layoutDirection = if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun joinSelectedNames(list: List<ProductOption.OptionValue>): String {
        var names = ""

        if (list.isEmpty()) {
            return languageWords.common.elements["select"]
        }

        list.forEach { value: ProductOption.OptionValue ->
            names += "${value.name}, "
        }
        // Cuts the trailing ", " added after the last name; the guard keeps the end index from
        // going below zero.
        return names.substring(0, (names.length - 2).takeIf { it >= 0 } ?: 0)
    }

    override fun onClick(v: View?) {
        val button = (v as? CheckBox)
        // Each checkbox id was set from its value id in setData, so comparing as Long finds the
        // value again.
        optionValues.firstOrNull { it.id == button?.id?.toLong() }?.let {
            it.isSelected = button?.isChecked ?: false
            argOnMultipleOptionSelect?.invoke(it, button?.isChecked ?: false)
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    internal fun setData(productOption: ProductOption) {
        // Clears old checkboxes and values so that repeated setData calls replace them rather than
        // append to them.
        if (binding.radioGroup.childCount > 0) {
            binding.radioGroup.removeAllViews()
        }
        optionValues.clear()
        optionValues.addAll(productOption.values ?: arrayListOf())
        binding.tvSection.text = productOption.name

        if (productOption.required == true) {
            // Append a red required marker
            d_2.c(binding.tvSection, " *", Color.RED)
        }

        // Only the enabled state is listed, so the checkbox tint is the app's primary color.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(getAppColor())
        )
        // A null value list counts as zero, so it takes the inline checkbox path.
        if ((productOption.values?.size ?: 0) <= 5) {
            binding.radioGroup.setViewGone(false)
            binding.tvSelectOptionName.setViewGone(true)

            // Handle manually
            productOption.values?.forEachIndexed { _: Int, value: ProductOption.OptionValue ->
                AppCompatCheckBox(context, null).apply {
                    // Requires a non-null id that fits in an Int, or onClick cannot match the box
                    // back to its value.
                    id = value.id!!.toInt()
                    applyFont(0)
                    val padding6 = dpToPx(6f)
                    setPadding(padding6, padding6, padding6, padding6)
                    setTextColor(0xFF333333.toInt())
                    supportButtonTintList = colorStateList
                    setOnClickListener(this@MultiSelectOptionView)
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewSize.MATCH_PARENT.value,
                        ViewSize.WRAP_CONTENT.value
                    )

                    var name = value.name
                    // Only a positive price is appended, e.g. "Cheese (<formatted price>)"; a zero
                    // or missing price shows the name alone.
                    if ((value.price?.amount ?: 0.0) > 0.0) {
                        name = "$name (${value.price?.formatWithCheck()})"
                    }
                    text = name
                    isChecked = value.isSelected
                    binding.radioGroup.addView(this)
                }

            }
        } else {
            // Shows the names that are already selected, or the select word when none are.
            binding.tvSelectOptionName.text = optionValues.filter { it.isSelected }.let { joinSelectedNames(it) }

            binding.radioGroup.setViewGone(true)
            binding.tvSelectOptionName.setViewGone(false)

            // The listener gets the row, this view and the option, so it can update the selection.
            binding.tvSelectOptionName.setOnClickListener(OptionClickListener(binding.tvSelectOptionName, this, productOption))
        }
    }
}
