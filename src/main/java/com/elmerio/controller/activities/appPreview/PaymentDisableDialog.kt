/*
 * A dialog that shows a localized notice and closes when its icon is tapped. It uses the plain
 * BaseViewModel, inflates its binding with itself as the lifecycle owner, and fills the text and
 * click handler in setupViews.
 */
package com.elmerio.controller.activities.appPreview

import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import databinding.DialogPaymentDisableBinding

class PaymentDisableDialog : NewBaseDialogFragment<DialogPaymentDisableBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): DialogPaymentDisableBinding = DialogPaymentDisableBinding.inflate(layoutInflater).apply {
        // Setting the lifecycle owner lets LiveData bound in the layout follow this dialog's
        // lifecycle.
        lifecycleOwner = this@PaymentDisableDialog
    }

    override fun setupViews() {
        binding.valueText.text = languageWords.mobileApp.strings["will_enable_after_publishing_app"]
        binding.icon.setOnClickListener { dismiss() }
    }
}
