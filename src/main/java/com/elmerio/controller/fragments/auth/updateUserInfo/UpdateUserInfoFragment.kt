/*
 * Lets the user change either their phone number or their email, showing only the matching input
 * container and sending a verification-code request for it. The mode comes from the fragment
 * arguments and is also written to the view model's authModel.authType. The phone input's submit
 * callback fills authModel, and onClick reads those fields back when it builds the phone request.
 * Request results go to an UpdateResponseHandler that onFirstLoad registers on the view model,
 * together with the click listeners.
 */
package com.elmerio.controller.fragments.auth.updateUserInfo

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ChangeContactBaseBinding as FragmentUpdateUserInfoBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.enums.FragmentFunctionType
import handlers.UpdateResponseHandler
import unnamed.setViewGone

class UpdateUserInfoFragment : NewBaseFragment<FragmentUpdateUserInfoBinding, VerificationViewModel>(), View.OnClickListener {
    /**
     * Worked cases: with no arguments bundle the safe call gives null, then true, negated to
     * false, so phone mode; a bundle without the key reads false and gives email mode;
     * is_update_phone true gives phone mode.
     */
    private val isEmailUpdate: Boolean by lazy {
        !(arguments?.getBoolean("is_update_phone", false) ?: true)
    }

    override fun getViewModelClass(): Class<VerificationViewModel> {
        return VerificationViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        return FragmentUpdateUserInfoBinding.inflate(layoutInflater).apply {
            handler = this@UpdateUserInfoFragment
            words = languageWords
        }
    }

    override fun onFirstLoad() {
        (viewModel as VerificationViewModel).onRequestResult = UpdateResponseHandler(this)

        (binding as FragmentUpdateUserInfoBinding).submitPhoneButton.setOnClickListener(this)
        (binding as FragmentUpdateUserInfoBinding).submitEmailButton.setOnClickListener(this)

        (binding as FragmentUpdateUserInfoBinding).phoneInput.argOnClickSubmit = { countryCode, countryKey, mobile ->
            (viewModel as VerificationViewModel).authModel.mobile = mobile ?: ""
            (viewModel as VerificationViewModel).authModel.countryCode = countryCode ?: ""
            (viewModel as VerificationViewModel).authModel.countryKey = "+$countryKey"
        }

        // authType is set here, before any request, so code that reads authModel can tell which
        // contact is being changed; the container for the other contact is hidden.
        if (isEmailUpdate) {
            (viewModel as VerificationViewModel).authModel.authType = TabContainer.AuthTab.Email
            (binding as FragmentUpdateUserInfoBinding).changeEmailContainer.setViewGone(false)
            (binding as FragmentUpdateUserInfoBinding).changePhoneNoContainer.setViewGone(true)
        } else {
            (viewModel as VerificationViewModel).authModel.authType = TabContainer.AuthTab.Mobile
            (binding as FragmentUpdateUserInfoBinding).changeEmailContainer.setViewGone(true)
            (binding as FragmentUpdateUserInfoBinding).changePhoneNoContainer.setViewGone(false)
        }
    }

    /**
     * A tap on anything other than the two submit buttons does nothing.
     */
    override fun onClick(v: View?) {
        if (v == (binding as FragmentUpdateUserInfoBinding).submitPhoneButton) {
            // A valid number sends request type 1. getData is called before the authModel fields
            // are read, and argOnClickSubmit is what sets those fields, with a + put in front of
            // the country key and a null mobile or country code stored as empty text. An invalid
            // number asks callback for a failure toast with the localized incorrect_mobile text;
            // with no callback nothing happens.
            if ((binding as FragmentUpdateUserInfoBinding).phoneInput.validMobile) {
                (binding as FragmentUpdateUserInfoBinding).phoneInput.getData()
                (viewModel as VerificationViewModel).sendVerificationCode(
                    this, 1,
                    mobile = (viewModel as VerificationViewModel).authModel.mobile,
                    countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                    countryKey = (viewModel as VerificationViewModel).authModel.countryKey
                )
            } else
                callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_mobile"]
                )

        } else if (v == (binding as FragmentUpdateUserInfoBinding).submitEmailButton) {

            // The email path mirrors the phone path, using request type 2 and the incorrect_email
            // toast.
            if ((binding as FragmentUpdateUserInfoBinding).emailInput.validEmail) {

                // The trimmed address is stored in authModel as well as sent, so authModel.email
                // matches what the request used.
                val email = (binding as FragmentUpdateUserInfoBinding).emailInput.etInput.text.toString().trim()
                (viewModel as VerificationViewModel).authModel.email = email
                (viewModel as VerificationViewModel).sendVerificationCode(
                    this, 2,
                    email = (binding as FragmentUpdateUserInfoBinding).emailInput.etInput.text.toString().trim()
                )
            } else
                callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_email"]
                )
        }
    }
}
