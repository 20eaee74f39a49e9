/*
 * Holds the sign-in screen's AuthModel and sends OTP requests, forwarding every result of a
 * request to onAuthEvent.
 */
package com.elmerio.controller.fragments.auth.signIn

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repo.AccountRequests as UserUpdateRequest
import app.cart.Resource

@HiltViewModel
class SignInViewModel
    @Inject
    constructor() : BaseViewModel() {
        var onAuthEvent: ((Resource<*>) -> Unit)? = null
        var authModel = AuthModel()

        fun sendVerificationCode(
            lifecycleOwner: LifecycleOwner,
            sendOtpType: Int,
            mobile: String = "",
            countryKey: String = "",
            email: String = "",
            countryCode: String = "",
        ) {
            // A new request is made on each call and observed with the given owner. The arguments
            // are positional in the order email, mobile, countryCode, countryKey, which differs
            // from this method's own parameter order.
            UserUpdateRequest()
                .makeRequest(
                    sendOtpType,
                    email,
                    mobile,
                    countryCode,
                    countryKey,
                    "",
                )
                .observe(lifecycleOwner) {
                    onAuthEvent?.invoke(it)
                }
        }
    }
