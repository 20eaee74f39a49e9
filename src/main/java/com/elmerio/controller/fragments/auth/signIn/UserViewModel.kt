package com.elmerio.controller.fragments.auth.signIn

import com.aynmacom.com.R

/**
 * Ids the sign-in screen passes on: the AccountRequests request id and the screens onViewClick
 * opens.
 */
object UserViewModel {
    /** Sends a verification code to a mobile number. */
    const val REQUEST_OTP = 1

    /** The registration page. */
    val REGISTER_SCREEN = R.id.action_signInFragment_to_registrationWebViewFragment
}
