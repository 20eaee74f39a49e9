package com.elmerio.controller.fragments.auth.signIn

/**
 * Result of a Google sign-in: the id token on success, the failure text otherwise.
 */
interface GoogleLoginCallback {
    fun onSuccess(idToken: String)

    fun onError(error: String?)
}
