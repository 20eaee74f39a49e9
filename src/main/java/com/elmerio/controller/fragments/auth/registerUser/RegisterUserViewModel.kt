/*
 * Holds the callback for registration results and sends the registration request. registerUser
 * passes its fields to an AccountRequests request and observes the returned result with an
 * ObserverDispatcher bound to the given owner.
 */
package com.elmerio.controller.fragments.auth.registerUser

import app.cart.Resource
import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.enums.VerifiedMethod
import com.elmerio.utils.BaseViewModel
import app.repo.AccountRequests as UserUpdateRequest
import app.clicks2.ObserverDispatcher

class RegisterUserViewModel:BaseViewModel() {

    /**
     * Nullable until the fragment assigns it in onViewCreated.
     */
    var resultCallback: ((Resource<*>) -> Unit)? = null

    fun registerUser(owner: LifecycleOwner,mobile:String,countryCode:String,
                     countryKey:String,verificationCode:String,verifiedBy: VerifiedMethod,
                     email: String,
                     firstName: String?,
                     lastName: String?) {
        UserUpdateRequest().makeRequest(
            7,
            email,mobile,countryCode,countryKey,verificationCode,verifiedBy,
            firstName,
            lastName
        ).observe(owner, ObserverDispatcher(this, 2))
    }

}
