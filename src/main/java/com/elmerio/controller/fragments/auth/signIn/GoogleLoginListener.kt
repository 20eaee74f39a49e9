package com.elmerio.controller.fragments.auth.signIn

/**
 * Implemented by the activity that hosts the sign-in screen: it runs the Google sign-in and
 * reports the result to the callback.
 */
interface GoogleLoginListener {
    fun googleLogin(callback: GoogleLoginCallback)
}
