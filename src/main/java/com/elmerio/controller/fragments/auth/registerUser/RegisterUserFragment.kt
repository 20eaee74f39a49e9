/*
 * Shows the registration form and adjusts it to the chosen sign-in tab and the store settings.
 * onViewCreated hooks the view model's resultCallback to a handler for this fragment. It then
 * opens the mobile or email input from the auth model, sets the email hint and wires the title
 * click.
 */
package com.elmerio.controller.fragments.auth.registerUser

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer.AuthTab
import com.elmerio.model.AppSetting
import com.elmerio.model.AuthModel
import app.intro.SwitchedClickListener
import app.binding.AuthRegisterBinding
import app.callbacks.RegisterResponseHandler
import unnamed.setViewGone

class RegisterUserFragment : Hilt_RegisterUserFragment<RegisterUserViewModel, AuthRegisterBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Must be assigned before onViewCreated, which reads it for the email hint; reading it unset
     * throws.
     */
    lateinit var settings: AppSetting

    /**
     * A missing "auth_model" argument, or one of another type, yields null, and onViewCreated then
     * skips the tab switch.
     */
    val authModel: AuthModel? by lazy {
        arguments?.getSerializable("auth_model") as? AuthModel
    }

    override fun getViewModelClass(): Class<RegisterUserViewModel> = RegisterUserViewModel::class.java

    override fun inflateBinding(): ViewBinding =
        AuthRegisterBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.setWords(languageWords)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resultCallback = RegisterResponseHandler(this)

        authModel?.authType?.let { authType ->
            when (authType) {
                AuthTab.Mobile -> binding.mobileInput.setViewGone(false)
                AuthTab.Email -> binding.emailInput.setViewGone(false)
                else -> Unit
            }
        }

        // Email is marked optional unless the store requires it
        with(binding.emailInput) {
            etInput.hint = "your@email.com" + if (settings.auth?.emailRequired != true) {
                languageWords.common.elements["optional"]
            } else {
                ""
            }
        }

        binding.titleView.setOnClickListener(SwitchedClickListener(this, 1))
    }
}
