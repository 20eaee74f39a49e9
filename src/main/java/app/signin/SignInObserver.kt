/*
 * Reacts to sign-in request state for SignInFragment by reading the Resource status through
 * ApiStatus2.ordinal. Loading puts the submit button into its loading state, while success and
 * error clear it. On success the entered mobile number or email is copied into authModel according
 * to requestId, and the fragment navigates to the verification-code screen with that model. On
 * error, any array of error messages in the BaseModel data goes to the fragment callback to show a
 * failure toast.
 */
package app.signin

import androidx.navigation.fragment.findNavController
import binding.FragmentSignInBinding
import app.cart.Resource
import app.status.ApiStatus2
import com.aynmacom.com.R
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class SignInObserver(
    private val fragment: SignInFragment
) : (Any?) -> Unit {

    override fun invoke(signIn: Any?) {
        // The cast throws ClassCastException if the observed value is not a Resource.
        val apiResponse = signIn as Resource<*>
        // Status ordinals: 0 success, 1 error, 2 loading
        when (ApiStatus2.ordinal(apiResponse.status)) {
            0 -> {
                (fragment.binding as FragmentSignInBinding).submitButton.setLoading(false)
                // requestId 1 reads the mobile field and 2 the email field; any other id copies
                // nothing but still navigates.
                when (apiResponse.requestId) {
                    1 -> {
                        (fragment.viewModel as SignInViewModel).authModel.run {
                            mobile = (fragment.binding as FragmentSignInBinding).mobileInput.mobileNo
                        }
                    }
                    2 -> {
                        (fragment.viewModel as SignInViewModel).authModel.run {
                            email = (fragment.binding as FragmentSignInBinding).emailInput.etInput.text.toString()
                        }
                    }
                }
                val args = VerificationCodeFragment.createArguments(
                    (fragment.getLanguageWords().mobileApp.strings as HashMap<*, *>)["activation"] as String?,
                    (fragment.viewModel as SignInViewModel).authModel,
                    false
                )
                fragment.findNavController().navigate(
                    R.id.action_signInFragment_to_verificationCodeFragment,
                    args,
                    null
                )
            }
            1 -> {
                (fragment.binding as FragmentSignInBinding).submitButton.setLoading(false)
                val signInResponse = apiResponse.data as BaseModel?
                signInResponse?.error?.arrayErrorMessages?.let {
                    fragment.callback?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioFailedToast, it
                    )
                }
            }
            2 -> {
                (fragment.binding as FragmentSignInBinding).submitButton.setLoading(true)
            }
        }
    }
}
