/*
 * Shows a bottom sheet for editing either the user's mobile number or their email, depending on
 * the "is_phone" argument the caller sets before showing it. setupViews shows the inputs for that
 * mode and connects the mobile input's submit callback to submitUserUpdate. submitUserUpdate sends
 * the number together with the pin view's current text and observes the result while the view
 * exists.
 */
package com.elmerio.controller.fragments.restaurant.profile

import androidx.activity.l_2
import app.cart.upload.FragmentObserver
import app.restaurant.MultiClickListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetFragmentEditUserInformationBinding
import app.repo.AccountRequests as UserUpdateRequest
import unnamed.setViewGone

class EditUserInformationSheetBottomFragment :
    NewBaseBottomSheetFragment<BottomSheetFragmentEditUserInformationBinding, BaseViewModel>() {


    /**
     * Bundle.getBoolean returns false for a missing key, so the true fallback applies only when no
     * arguments bundle was set at all. Because the value is lazy, it is read once, on first use
     * after the arguments are attached.
     */
    private val isPhoneLazy by lazy { arguments?.getBoolean("is_phone") ?: true }

    val isPhoneInput: Boolean
        get() = isPhoneLazy
    var onSaved: (() -> Unit)? = null
    var isResendMode = false
    @JvmField
    var isCancelled = false
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Call this only while the view exists, because it reads binding.pinView and observes on
     * viewLifecycleOwner. The arguments go to makeRequest in a different order than they are
     * declared (email before mobile, countryCode before countryKey), so callers should pass named
     * arguments to keep them straight.
     */
    fun submitUserUpdate(
        requestType: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        UserUpdateRequest().makeRequest(
            requestType,
            email,
            mobile,
            countryCode,
            countryKey,
            binding.pinView.text.toString()
        ).observe(viewLifecycleOwner, FragmentObserver(this, 2))
    }

    override fun createBinding(): BottomSheetFragmentEditUserInformationBinding =
        BottomSheetFragmentEditUserInformationBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@EditUserInformationSheetBottomFragment
                words = languageWords
            }


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews() {
        val authMobileInput = binding.authMobileInput
        // Nothing is sent unless the input supplies all three values. An invalid number shows the
        // required-fields toast instead of sending a request, and the request type is 1 unless
        // isResendMode is set.
        authMobileInput.argOnClickSubmit = { isoCode, countryCode, mobile ->
            if (isoCode != null && countryCode != null && mobile != null)
                authMobileInput.apply {
                    if (validMobile)
                        // With the code shown, submissions send request type 8: the filled code
                        // sets isResendMode to true.
                        submitUserUpdate(
                            requestType = if (isResendMode) 8 else 1,
                            mobile = mobile,
                            countryKey = countryCode,
                            countryCode = isoCode
                        )
                    else fragmentListener?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        l_2.t(languageWords.common.messages, "required_fields")
                    )
                }
        }
        if (isPhoneInput) {
            binding.messageView.text =
                l_2.t(languageWords.common.elements, "edit") + " " + l_2.t(languageWords.common.elements, "mobile")

            binding.etEmail.setViewGone(true)
        } else {
            binding.messageView.text =
                l_2.t(languageWords.common.elements, "edit") + " " + l_2.t(languageWords.common.elements, "email")
            binding.etEmail.setViewGone(false)
            binding.authMobileInput.setViewGone(true)
        }
        binding.titleView.setOnClickListener {
            dismiss()
        }
        binding.actionView.text = l_2.t(languageWords.common.elements, "save")
        binding.actionView.setOnClickListener(MultiClickListener(this, 3))
        // Tapping the subtitle shows the mobile input and hides the subtitle, so in email mode it
        // brings back the input hidden above.
        binding.subtitleView.setOnClickListener {
            binding.authMobileInput.setViewGone(false)
            it.setViewGone(true)
        }
    }


}
