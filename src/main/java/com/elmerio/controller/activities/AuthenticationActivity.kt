/*
 * Hosts the sign-in screens: fragments send requests through onFragmentFunction, which sets the
 * app bar title, shows toasts or ends the flow, and fragments that need Google sign-in call
 * googleLogin. googleLogin keeps the caller's callback in googleLoginCallback and launches the
 * Google client's sign-in intent through the launcher registered at construction. That launcher's
 * result handler then passes the ID token or the error message back to the same stored callback.
 * onCreate colours the app bar from AppSettingsHolder and appData, and each resume logs a screen
 * view.
 */
package com.elmerio.controller.activities

import app.analytics2.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.activity.AuthenticationActivityBase
import app.binding.ActivityAuthenticationBinding
import app.binding.AppBarBinding
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import app.util2.AppUtils
import com.aynmacom.com.R
import com.elmerio.controller.fragments.auth.signIn.GoogleLoginCallback
import com.elmerio.controller.fragments.auth.signIn.GoogleLoginListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticationActivity : AuthenticationActivityBase<AppBarBinding, BaseViewModel>(), GoogleLoginListener {


    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var setting: AppSetting

    /**
     * Holds only the most recent caller of googleLogin, so a second call before the first result
     * arrives replaces it and only the later caller hears back. While it is still null, sign-in
     * results are dropped.
     */
    private var googleLoginCallback: GoogleLoginCallback? = null

    /**
     * Registered as a property so it exists while the activity is constructed, because the
     * Activity Result API throws if registration happens after the activity has started.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            // getResult rethrows a failed sign-in as ApiException, which sends control to the
            // catch branch instead of onSuccess.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            googleLoginCallback?.onSuccess(account.idToken ?: "")
        } catch (exception: ApiException) {
            googleLoginCallback?.onError(exception.message)
        }
    }

    override fun googleLogin(callback: GoogleLoginCallback) {
        // Stored before launching so that the result handler, which runs later, can find it.
        googleLoginCallback = callback
        // The ID token request uses the web client ID from resources; without requestIdToken the
        // signed-in account carries no ID token to pass to onSuccess.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .build()
        googleSignIn.launch(GoogleSignIn.getClient(this, options).signInIntent)
    }

    override fun createBinding(): ViewBinding {
        val binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }


    override fun onFragmentFunction(
        fragmentFunctionType: FragmentFunctionType,
        data: Any?
    ) {

        when (fragmentFunctionType) {

            FragmentFunctionType.SetTitle -> {
                (getBinding() as AppBarBinding).title.visibility = View.VISIBLE
                (getBinding() as AppBarBinding).title.text = data.toString()
            }
            FragmentFunctionType.Finish -> {
                // Set before finishing so that an activity which started this one for a result
                // sees RESULT_OK.
                setResult(RESULT_OK)
                l_2.m(this)
                // Runs in lifecycleScope, so the delayed finish is cancelled if the activity is
                // destroyed first.
                lifecycleScope
                    .launch {
                        // When sign-in is forced, SplashActivity is started and finish waits 500
                        // ms after that. Otherwise the coroutine finishes at once.
                        if (setting.auth?.forced == true) {
                            startActivity(
                                Intent(
                                    this@AuthenticationActivity,
                                    SplashActivity::class.java
                                )
                            )
                            delay(500)
                        }
                        finish()
                    }
            }
            // A String payload is shown as is. Any other payload, or null, falls back to the
            // localized error_occurred text.
            FragmentFunctionType.ShowElmerioFailedToast -> {
                AppUtils.showCustomToast(
                    this,
                    data as? String ?: getLanguage().common.errors["error_occurred"] as String?,
                    2
                )
            }
            // Only a String payload produces a message, and anything else is ignored.
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.run {
                    l_2.L(
                        this@AuthenticationActivity,
                        this,
                        1
                    )
                }
            }
            else -> {
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar((getBinding() as AppBarBinding).toolbar)
        (getBinding() as AppBarBinding).appBar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        // The title colour is set only when the right or left icon code is present and numeric.
        // Both branches apply the same iconsColor value.
        appData.appBar?.rightIconCode?.toLong()?.let {
            (getBinding() as AppBarBinding).title.setTextColor(appData.appBar?.iconsColor?.toInt() ?: -1)

        }
        appData.appBar?.leftIconCode?.toLong()?.let {
            (getBinding() as AppBarBinding).title.setTextColor(appData.appBar?.iconsColor?.toInt() ?: -1)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another view.
        AnalyticsEvents.logScreenView("AuthenticationActivity", "تسجيل الدخول")
    }


}
