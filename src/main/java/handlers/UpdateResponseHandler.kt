/*
 * The code request reports its progress and results through the status of each Resource. LOADING
 * and HIDE_LOADING switch the loading view, ERROR shows the failure toast and SUCCESS navigates.
 */
package handlers

import androidx.navigation.fragment.findNavController
import app.binding.ChangeContactBaseBinding
import app.cart.Resource
import app.status.ApiStatus2
import com.aynmacom.com.R
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Answers of the code requests sent for a new mobile or email. A sent code opens the verification
 * screen as an update, with the contact kept on the view model's authModel.
 */
class UpdateResponseHandler(private val fragment: UpdateUserInfoFragment) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val binding = fragment.binding as ChangeContactBaseBinding
        when (response.status) {
            ApiStatus2.LOADING -> binding.loadingView.showLoading()
            ApiStatus2.HIDE_LOADING -> binding.loadingView.hideLoading()
            // The error messages are read only when data is a BaseModel; for any other data the
            // toast gets null.
            ApiStatus2.ERROR -> fragment.callback?.onFragmentFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (response.data as? BaseModel)?.error?.arrayErrorMessages
            )
            // On success the response data is not read. The title is the app string under the key
            // activation, which is null when that key is absent.
            ApiStatus2.SUCCESS -> fragment.findNavController().navigate(
                R.id.action_updateUserInfoFragment_to_verificationCodeFragment,
                VerificationCodeFragment.createArguments(
                    fragment.languageWords.mobileApp.strings["activation"] as String?,
                    (fragment.viewModel as VerificationViewModel).authModel,
                    true
                )
            )
        }
    }
}
