package app.ui.listeners3

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import api.login.LoginResult
import api.response.ResponseCode
import app.analytics2.TokenResultHandler
import app.binding.VerificationCodeBinding
import app.callbacks.IgnoreIntCallback
import app.cart.Resource
import app.status.ApiStatus2
import com.aynmacom.com.R
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Answers of the code requests the verification screen sends. A checked code signs a known
 * customer in with the token it brings, or opens registration for a new one; a changed contact
 * opens the profile again, in place of the one the change started from, with the new value; a
 * sent code only tells the user so. Errors empty the pin and show the server's message.
 */
class VerificationResponseHandler(private val fragment: VerificationCodeFragment) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val binding = fragment.binding as VerificationCodeBinding
        when (response.status) {
            ApiStatus2.LOADING -> binding.loadingView.showLoading()
            ApiStatus2.HIDE_LOADING -> binding.loadingView.hideLoading()
            ApiStatus2.ERROR -> {
                binding.pinView.text?.clear()
                fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    (response.data as? BaseModel)?.error?.arrayErrorMessages
                )
            }
            ApiStatus2.SUCCESS -> when (response.requestId) {
                3, 4 -> signIn(response.data as? LoginModel)
                8, 9 -> fragment.findNavController().navigate(
                    R.id.action_global_profileFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.profileFragment, true).build()
                )
                else -> fragment.callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    (response.data as? BaseModel)?.message
                )
            }
        }
    }

    private fun signIn(login: LoginModel?) {
        val token = login?.token
        if (token.isNullOrEmpty()) {
            fragment.findNavController().navigate(
                R.id.action_verificationCodeFragment_to_registerUserFragment,
                bundleOf("auth_model" to (fragment.viewModel as VerificationViewModel).authModel)
            )
            return
        }
        val activity = fragment.activity ?: return
        TokenResultHandler(
            activity,
            { fragment.callback?.onFragmentFunction(FragmentFunctionType.Finish) },
            IgnoreIntCallback
        ).invoke(LoginResult(ResponseCode.Success).apply { this.token = token })
    }
}
