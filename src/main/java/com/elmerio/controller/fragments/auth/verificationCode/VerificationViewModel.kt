/*
 * Holds the AuthModel that both auth fragments fill and read, and sends the verification requests
 * they ask for, passing each result to whichever handler the current fragment set in
 * onRequestResult.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.utils.BaseViewModel
import app.cart.Resource
import app.repo.AccountRequests as UserUpdateRequest

class VerificationViewModel : BaseViewModel() {

    var authModel = AuthModel()
    /**
     * When this is null, request results are dropped.
     */
    var onRequestResult: ((Resource<*>) -> Unit)? = null

    fun sendVerificationCode(
        lifecycleOwner: LifecycleOwner,
        requestType: Int,
        resendType: ResendCodeType = ResendCodeType.sms,
        code: String = "",
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        // Each call builds a new request and observes it with the given lifecycle owner;
        // parameters a caller leaves out go as empty text, and the resend type defaults to sms.
        UserUpdateRequest().makeRequest(
            requestID = requestType,
            email = email,
            mobile = mobile,
            countryCode = countryCode,
            countryKey = countryKey,
            code = code,
            resendType = resendType
        ).observe(lifecycleOwner) { onRequestResult?.invoke(it) }
    }
}
