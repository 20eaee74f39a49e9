package base

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer

/**
 * Single-method injector for a ResendContainer.
 */
interface ResendContainerInjector {
    fun injectResendContainer(resendContainer: ResendContainer)
}
