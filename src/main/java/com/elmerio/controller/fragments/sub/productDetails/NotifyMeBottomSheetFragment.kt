/*
 * Shows a bottom sheet that asks for contact details to be notified about a product option. It
 * reads a product id, an option id and two required flags from its arguments. setupViews sets the
 * email and mobile inputs from those flags and makes the close button dismiss the sheet. It then
 * hands the submit button to a ButtonClickListener, which also receives the fragment itself.
 */
package com.elmerio.controller.fragments.sub.productDetails

import androidx.viewbinding.ViewBinding
import app.restaurant5.ButtonClickListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import databinding.DialogNotifiyMeBinding
import unnamed.setViewGone as visibleOrGone

class NotifyMeBottomSheetFragment : NewBaseBottomSheetFragment<DialogNotifiyMeBinding, BaseViewModel>() {

    companion object {

        private const val PRODUCT_ID = "product_id"
        private const val OPTION_ID = "option_id"
        private const val EMAIL_IS_REQUIRED = "email_is_required"
        private const val MOBILE_IS_REQUIRED = "mobile_is_required"
        const val defaultValue = 0
    }

    /**
     * Each argument is read once, on first access. A missing arguments bundle gives false or 0L,
     * and a missing key gives the same defaults through Bundle.
     */
    val emailRequired: Boolean by lazy {
        arguments?.getBoolean(EMAIL_IS_REQUIRED) ?: false
    }
    val mobileRequired: Boolean by lazy {
        arguments?.getBoolean(MOBILE_IS_REQUIRED) ?: false
    }
    val productId by lazy {
        arguments?.getLong(PRODUCT_ID) ?: 0L
    }
    val optionId by lazy {
        arguments?.getLong(OPTION_ID) ?: 0L
    }
    

    override fun setupViews() {
        (binding as DialogNotifiyMeBinding).etEmail.visibleOrGone(!emailRequired)
        (binding as DialogNotifiyMeBinding).authMobileInput.visibleOrGone(!mobileRequired)
        (binding as DialogNotifiyMeBinding).btnClose.setOnClickListener {
            dismiss()

        }


        val submitView = (binding as DialogNotifiyMeBinding).btnSubmit
        // Checks the contact fields and asks for the availability notice; a success dismisses.
        submitView.setOnClickListener(ButtonClickListener(this, submitView, 2))
    }

    override fun createBinding(): ViewBinding = DialogNotifiyMeBinding.inflate(layoutInflater)
        .apply {
            this.lifecycleOwner = this@NotifyMeBottomSheetFragment
            this.viewModel = this@NotifyMeBottomSheetFragment.viewModel
        }

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    /**
     * Exposed as a plain field for Java callers. This class never invokes it itself.
     */
    @JvmField
    var onDismissCallback: (() -> Unit)? = null
}
