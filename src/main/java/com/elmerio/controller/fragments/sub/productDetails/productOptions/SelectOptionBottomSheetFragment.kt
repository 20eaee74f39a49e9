/*
 * Lists the values of one product option in a bottom sheet, as radio buttons or as checkboxes. The
 * option and the earlier chosen value arrive as string arguments that o_2.c turns into objects;
 * each falls back to an empty object when absent. setupViews rebuilds the radio group's children
 * on every call. In radio mode, changes go to an OptionCheckListener built from the group and this
 * sheet. In checkbox mode, each click calls the host-assigned onOptionChecked.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.window.layout.d_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetFragmentSelectOptionBinding
import app.options.OptionCheckListener
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor

class SelectOptionBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetFragmentSelectOptionBinding, BaseViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Read once per instance. A missing argument or a null result gives an empty ProductOption.
     */
    private val optionsList: ProductOption by lazy {
        arguments?.getString("arg_list_of_options")
            ?.let { o_2.c(it, ProductOption::class.java) as ProductOption? }
            ?: ProductOption()
    }

    private val isRadioButtonsType by lazy {
        // Radio mode is the default, both when the flag is absent and when there are no arguments
        // at all.
        arguments?.getBoolean("arg_is_radio_type", true) ?: true
    }

    @JvmField
    internal var selectedOption = ProductOption.OptionValue()

    @JvmField
    var onOptionSelected: ((oldOption: ProductOption.OptionValue, newOption: ProductOption.OptionValue) -> Unit)? =
        null

    @JvmField
    var onOptionChecked: ((ProductOption.OptionValue, isChecked: Boolean) -> Unit)? =
        null

    fun getOption() = optionsList

    override fun createBinding() = BottomSheetFragmentSelectOptionBinding.inflate(layoutInflater)

    override fun setupViews() {

        setupShowListener()

        // Re-read on each setupViews call, so a value assigned before the view is built is
        // replaced.
        selectedOption =
            arguments?.getString("arg_old_item")
                ?.let { o_2.c(it, ProductOption.OptionValue::class.java) as ProductOption.OptionValue? }
                ?: ProductOption.OptionValue()

        with(binding.radioGroup) {

            val option = getOption()

            if (childCount > 0) {
                removeAllViews()
            }

            binding.tvSection.text = option.name
            binding.tvSection.textSize = 18f
            // Only a required flag of exactly true reaches d_2.c; false or null skips it.
            if (option.required == true)
                d_2.c(binding.tvSection, " *", Color.RED)


            if (isRadioButtonsType) {

                val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
                        getJokerOrAppColor()
                    )
                )

                // Detaching the listener first keeps the checked states set while the buttons are
                // built from reaching any listener.
                setOnCheckedChangeListener(null)

                option.values?.forEach { value ->

                    addView(
                        AppCompatRadioButton(context, null).apply {

                            // The value id becomes the view id, so a checked id from the group
                            // leads back to its value. A value with a null id throws here, and
                            // toInt keeps only the low 32 bits: for example, 4294967297 becomes 1.
                            id = value.id!!.toInt()
                            applyAppFont(0)
                            val padding = dpToPx(6f)
                            val paddingVertical = dpToPx(8f)
                            setPadding(padding, paddingVertical, padding, paddingVertical)
                            textSize = 16f
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            includeFontPadding = false
                            setTextColor(-0xcccccd)
                            supportButtonTintList = colorStateList
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            // A positive price is added in brackets, so a value named Large with
                            // amount 2.5 shows Large followed by the formatted price. A zero,
                            // negative or missing price shows the name alone.
                            text = if ((value.price?.amount ?: 0.0) > 0)
                                "${value.name} (${value.price?.formatWithCheck()})"
                            else
                                value.name
                            // If several values are selected, RadioGroup unchecks the earlier
                            // button each time a checked one is added, so the last one wins.
                            isChecked = value.isSelected
                        },
                    )
                }
                // Attached only after all the buttons exist, so their starting states are not
                // reported to it.
                setOnCheckedChangeListener(
                    OptionCheckListener(
                        this@with,
                        this@SelectOptionBottomSheetFragment
                    )
                )
            } else {
                val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
                        getJokerOrAppColor()
                    )
                )

                option.values?.forEachIndexed { _, value ->
                    addView(
                        AppCompatCheckBox(context, null).apply {
                            id = value.id!!.toInt()
                            applyAppFont(0)
                            val padding = dpToPx(6f)
                            setPadding(padding, padding, padding, padding)
                            setTextColor(-0xcccccd)
                            supportButtonTintList = colorStateList
                            // CompoundButton toggles before it runs the click listener, so
                            // isChecked here is already the new state. Setting isChecked below
                            // fires no click, so the starting states are not reported.
                            setOnClickListener {
                                onOptionChecked?.invoke(value, isChecked)
                            }
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            text = if ((value.price?.amount ?: 0.0) > 0)
                                "${value.name} (${value.price?.formatWithCheck()})"
                            else
                                value.name
                            isChecked = value.isSelected
                        }
                    )
                }
            }

        }
    }

    override fun getViewModelClass() = BaseViewModel::class.java
}
