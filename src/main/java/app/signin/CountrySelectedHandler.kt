/*
 * Handles a country choice on the sign-in screen: only when code, key and mobile number are all
 * non-null does it store the uppercased code and the key on the view model's authModel, then
 * request a verification code for that number; otherwise nothing happens.
 */
package app.signin

import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel
import java.util.Locale

class CountrySelectedHandler(
    private val fragment: SignInFragment
) : (String?, String?, String?) -> Unit {

    override fun invoke(
        countryCode: String?,
        countryKey: String?,
        mobileNo: String?
    ) {
        // Uppercasing with Locale.ENGLISH keeps the code independent of the device locale, e.g. in
        // becomes IN.
        if (countryCode != null && countryKey != null && mobileNo != null) {
            (fragment.viewModel as SignInViewModel).authModel.countryCode = countryCode.uppercase(Locale.ENGLISH)
            (fragment.viewModel as SignInViewModel).authModel.countryKey = String.format("%s", countryKey)

            // The fifth parameter keeps its default value
            (fragment.viewModel as SignInViewModel).sendVerificationCode(
                fragment,
                1,
                mobileNo,
                (fragment.viewModel as SignInViewModel).authModel.countryKey,
                countryCode = (fragment.viewModel as SignInViewModel).authModel.countryCode
            )
        }
    }
}
