/*
 * Bottom sheet where the user types or edits a coupon code and confirms it. The field starts with
 * the "coupon" argument. Pressing the apply view hands the current text to onCouponApply and
 * closes the sheet. If onCouponApply is still null at that point, the text is dropped and the
 * sheet still closes.
 */
package com.elmerio.controller.fragments.main.cart

import androidx.activity.l_2
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetFragmentAddCuoponBinding
import drawables.createDrawable as createRoundedDrawable
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getViewThemeAttrValue
import androidx.viewbinding.ViewBinding as ViewBindingBase

class AddCouponBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetFragmentAddCuoponBinding, BaseViewModel>() {

    var onCouponApply: ((coupon: String) -> Unit)? = null
    /**
     * Lazy, so the arguments are read on first access in setupViews. A missing Bundle or a missing
     * key gives an empty field.
     */
    val couponCode: String by lazy { arguments?.getString("coupon") ?: "" }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): ViewBindingBase = BottomSheetFragmentAddCuoponBinding.inflate(layoutInflater).apply { setLifecycleOwner(this@AddCouponBottomSheetFragment) }

    override fun setupViews() {
        // createBinding returns the general ViewBinding type, so it is cast to this sheet's
        // concrete binding to reach its views.
        val binding = binding as BottomSheetFragmentAddCuoponBinding
        binding.inputField.setText(couponCode)
        binding.helperView.text = l_2.t(languageWords.pages.checkout, "enter_coupon")
        binding.titleView.apply {
            text = l_2.t(languageWords.pages.checkout, "apply")
            background = createRoundedDrawable(cornerRadius = dpToPxFloat(8f), backgroundColor = getButtonBackgroundColor())
            setOnClickListener {
                // The text is passed on as typed, with no trimming or empty check. An empty field
                // still calls onCouponApply with an empty string.
                onCouponApply?.invoke(binding.inputField.text.toString())
                dismiss()
            }
        }
        binding.inputField.apply {
            background = createRoundedDrawable(
                cornerRadius = dpToPxFloat(8f),
                backgroundColor = getViewThemeAttrValue(R.color.lighter_border)
            )
            requestFocus()
            l_2.n(context)
        }
    }
}
