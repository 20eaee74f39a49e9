/*
 * Builds the sign-in screen: email or mobile OTP entry, a guest exit, a registration link and
 * social sign-in buttons. onViewCreated applies the styling, then picks the starting tab from
 * AppSettingsHolder and settings.auth. showEmailAuth and showMobileAuth keep
 * viewModel.authModel.authType in step with the visible input and clear the hidden one. OTP
 * requests go through SignInViewModel, whose results reach SignInObserver. Social providers open
 * LoginBySocialFragment with a URL built by openSocialLogin.
 */
package com.elmerio.controller.fragments.auth.signIn

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AppSetting
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.AndroidEntryPoint
import databinding.SignInBinding
import drawables.createRoundRectDrawable
import javax.inject.Inject
import app.cart.Resource
import app.clicks2.ViewClickDispatcher
import app.signin.SignInObserver
import unnamed.applyAppFont as applyAppFontToEditText
import unnamed.applyAppFont as applyAppFontToTextView
import unnamed.dpToPxFloat
import unnamed.setViewGone

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<SignInBinding, SignInViewModel>() {
    companion object {
        const val initialTab = 0
    }

    @Inject
    lateinit var settings: AppSetting

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Corner radius in pixels, converted from 38dp; fullRound is set right after.
        binding.storeLogo.withRound = binding.storeLogo.dpToPxFloat(38f)
        binding.storeLogo.fullRound = true
        binding.storeLogo.setImageResource(R.mipmap.ic_store_logo)
        binding.tvWelcomeMessage.applyAppFontToTextView(1)
        binding.tvSubWelcome.applyAppFontToTextView(0)
        binding.daldeRa.background =
            createRoundRectDrawable(
                topStart = binding.daldeRa.dpToPxFloat(8f),
                bgColor = 0xEEEEEEEE.toInt(),
            )
        binding.etEmail.background =
            createRoundRectDrawable(
                topStart = binding.etEmail.dpToPxFloat(8f),
                bgColor = 0xFFF8F8F8.toInt(),
            )
        binding.etEmail.etInput.applyAppFontToEditText(0)

        // apply mobile auth ui styles
        binding.authMobileInput.background =
            createRoundRectDrawable(
                topStart = binding.authMobileInput.dpToPxFloat(8f),
                bgColor = 0xFFF8F8F8.toInt(),
            )

        // The guest button shows unless auth.forced is exactly true; missing settings show it.
        val hideGuestButton = settings.auth?.forced == true
        binding.guestButton.setViewGone(hideGuestButton)
        // Leaving as a guest finishes the whole activity rather than popping this fragment.
        binding.guestButton.setOnClickListener {
            requireActivity().finish()
        }
        // Called when the user switches tabs. Each tab routes to its matching show method, so
        // authType changes along with the visible input.
        binding.daldeRa.argOnSwitchType =
            { authType ->
                when (authType) {
                    TabContainer.AuthTab.Email -> {
                        showEmailAuth()
                    }
                    TabContainer.AuthTab.Mobile -> {
                        showMobileAuth()
                    }
                }
            }

        // Only a successful OTP request moves on; the OTP screen gets authModel with the auth type
        // chosen by the visible tab. The login button sends the code for the visible tab.
        viewModel.onAuthEvent = SignInObserver(this)
        binding.btnLogin.setOnClickListener(ViewClickDispatcher(this, 1))

        // Mobile is shown first only when both the global flag and settings.auth.mobileAllowed are
        // true. In every other case email is shown and the mobile tab is disabled. For example, a
        // true flag with mobileAllowed null still lands on email.
        if (AppSettingsHolder.instance.isAllowAuthViaMobile) {
            if (settings.auth?.mobileAllowed == true) {
                showMobileAuth()
                binding.daldeRa.emailView.isEnabled = true
            } else {
                showEmailAuth()
                binding.daldeRa.mobileView.isEnabled = false
            }
        } else {
            showEmailAuth()
            binding.daldeRa.mobileView.isEnabled = false
        }

        // The callback's code is passed by position as the mobile argument, and country as
        // countryKey.
        binding.authMobileInput.argOnClickSubmit = { _, country, code ->
            viewModel.sendVerificationCode(
                viewLifecycleOwner,
                UserViewModel.REQUEST_OTP,
                code,
                country,
            )
        }

        binding.registerLink.setOnClickListener {
            onViewClick(UserViewModel.REGISTER_SCREEN)
        }

        // A null or empty provider list hides the whole social row. Otherwise each button is
        // revealed only when the list holds its exact lowercase name.
        if (!settings.providers.isNullOrEmpty()) {
            settings.providers?.let { providers ->
                providers.firstOrNull { it == "apple" }?.let { provider ->
                    binding.appleButton.setViewGone(false)
                    binding.appleButton.setOnClickListener {
                        openSocialLogin(provider)
                    }
                }
            }

            settings.providers?.let { providers ->
                providers.firstOrNull { it == "google" }?.let { provider ->
                    binding.googleButton.setViewGone(false)
                    binding.googleButton.setOnClickListener {
                        activity?.let {
                            (it as GoogleLoginListener).googleLogin(object : GoogleLoginCallback {
                                override fun onSuccess(idToken: String) {
                                    openSocialLogin("$provider?id_token=$idToken")
                                }

                                override fun onError(error: String?) {
                                }
                            })
                        }
                    }
                }
            }
            settings.providers?.let { providers ->
                providers.firstOrNull { it == "facebook" }?.let { provider ->
                    binding.facebookButton.setViewGone(false)
                    binding.facebookButton.setOnClickListener {
                        openSocialLogin(provider)
                    }
                }
            }
        } else {
            binding.socialContainer.setViewGone(true)
        }
    }

    override fun inflateBinding() =
        SignInBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SignInFragment
            setLanguageWords(this@SignInFragment.languageWords)
        }

    override fun getViewModelClass(): Class<SignInViewModel> = SignInViewModel::class.java

    /**
     * url is appended after "auth/social-login/", so "apple" becomes baseUrl +
     * "auth/social-login/apple". No slash is added between baseUrl and "auth".
     */
    fun openSocialLogin(url: String) {
        val arguments = Bundle()
        arguments.putString("url_page", "${AppSettingsHolder.instance.baseUrl}auth/social-login/$url")
        findNavController().navigate(R.id.action_signInFragment_to_loginBySocialFragment, arguments)
    }

    fun showEmailAuth() {
        // authType is set first, so any request sent afterwards uses the email type. The mobile
        // input is emptied so a hidden number isn't kept.
        viewModel.authModel.authType = TabContainer.AuthTab.Email
        binding.authMobileInput.setViewGone(true)
        binding.authMobileInput.mobileEditText?.setText("")

        // In both show methods, the tab being shown is passed first.
        binding.daldeRa.styleTabs(
            binding.daldeRa.emailView,
            binding.daldeRa.mobileView,
        )
        binding.etEmail.setViewGone(false)
    }

    fun showMobileAuth() {
        // Mirrors showEmailAuth: the email text is cleared when the email input is hidden.
        viewModel.authModel.authType = TabContainer.AuthTab.Mobile

        binding.etEmail.setViewGone(true)
        binding.etEmail.etInput.text?.clear()
        binding.daldeRa.styleTabs(
            binding.daldeRa.mobileView,
            binding.daldeRa.emailView,
        )
        binding.authMobileInput.setViewGone(false)
    }

    override fun onStart() {
        // The title comes from the "login" entry of the header block and is set before
        // super.onStart.
        callback?.onFragmentFunction(
            FragmentFunctionType.SetTitle,
            (languageWords.blocks.header as HashMap<String, String>)["login"],
        )
        super.onStart()
    }
}
