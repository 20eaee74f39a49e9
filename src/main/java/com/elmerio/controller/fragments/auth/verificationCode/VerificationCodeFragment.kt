/*
 * Shows the code-entry screen, sends the typed verification code in a request, and offers
 * resending once a countdown ends. The AuthModel passed in the arguments becomes the view model's
 * authModel in onCreate. Its authType decides which resend controls are visible and which request
 * type verifyCode and the resend buttons use. startResendTimer keeps resending disabled until its
 * PausableCountDownTimer finishes, and onStop, onStart and onDestroy pause, resume and cancel that
 * timer along with the fragment's lifecycle. Every result goes to the VerificationResponseHandler
 * that onViewCreated registers on the view model.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import com.aynmacom.com.R
import app.binding.VerificationCodeBinding as FragmentVerificationCodeBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.enums.ResendCodeType
import app.ui.listeners3.CodeInputWatcher
import app.ui.listeners3.VerificationResponseHandler
import timers.PausableCountDownTimer
import unnamed.applyAppFont
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.setViewGone

class VerificationCodeFragment : NewBaseFragment<ViewBinding, VerificationViewModel>() {

    companion object {
        /**
         * Builds the bundle this fragment reads back: auth_model through authModel and is_update
         * through isUpdate; the_title is stored, but nothing in this class reads it.
         */
        fun createArguments(title: String?, authModel: AuthModel, isUpdate: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString("the_title", title)
            bundle.putSerializable("auth_model", authModel)
            bundle.putBoolean("is_update", isUpdate)
            return bundle
        }
    }

    /**
     * This is null when there are no arguments, when the key is missing, or when the stored value
     * is not an AuthModel.
     */
    val authModel: AuthModel? by lazy {
        arguments?.getSerializable("auth_model") as? AuthModel?
    }

    /**
     * This is null only when there is no arguments bundle; a bundle without is_update reads as
     * false. verifyCode unwraps it with !!.
     */
    private val isUpdate: Boolean? by lazy {
        arguments?.getBoolean("is_update")
    }
    private var countDownTimer: PausableCountDownTimer? = null

    override fun getViewModelClass() = VerificationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When present, the argument model is assigned to the view model's authModel, so
        // afterwards the fragment's authModel and viewModel.authModel refer to the same object;
        // otherwise the view model keeps its own model.
        if (authModel != null) {
            (viewModel as VerificationViewModel).authModel = authModel!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the timer and clearing the reference stops ticks from writing to the binding
        // after the fragment is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()

        // Continues the countdown that onStop paused; before startResendTimer has run there is no
        // timer, and this does nothing.
        countDownTimer?.resume()
    }

    override fun onStop() {
        super.onStop()

        countDownTimer?.run {

            // Only an unfinished countdown is saved: the time left from computeRemaining goes into
            // remainingMillis before cancel, so the resume in onStart can continue from it; a
            // finished timer is left as it is.
            if (!isFinished) {
                remainingMillis = computeRemaining()
                cancel()
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return FragmentVerificationCodeBinding
            .inflate(layoutInflater)
            .apply {
                handler = this@VerificationCodeFragment
                words = languageWords
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as VerificationViewModel).onRequestResult = VerificationResponseHandler(this)

        (binding as FragmentVerificationCodeBinding).tvMessageTitle.applyAppFont(Typeface.BOLD)
        // Email flows get the single email resend link; mobile flows get the container with the
        // SMS and voice options.
        when ((viewModel as VerificationViewModel).authModel.authType) {
            TabContainer.AuthTab.Email -> {
                (binding as FragmentVerificationCodeBinding).tvEmailResend.setViewGone(false)
                (binding as FragmentVerificationCodeBinding).resendContainer.setViewGone(true)
            }
            TabContainer.AuthTab.Mobile -> {
                (binding as FragmentVerificationCodeBinding).resendContainer.setViewGone(false)
                (binding as FragmentVerificationCodeBinding).tvEmailResend.setViewGone(true)
            }
        }
        (binding as FragmentVerificationCodeBinding).tvCounter.applyAppFont(Typeface.NORMAL)
        (binding as FragmentVerificationCodeBinding).tvEmailResend.setContent(
            languageWords.common.elements["email"],
            60759
        )
        // The verify button gets a rounded shape, tinted with the themed button color unless that
        // color is transparent, in which case the shape keeps the color b1_2.d gave it.
        with((binding as FragmentVerificationCodeBinding).verifyButton) {
            val color = getButtonBackgroundColor()

            val shape = b1_2.d(0, 0, Color.WHITE, dpToPxFloat(8f)).apply {
                if (color != Color.TRANSPARENT)
                    setColor(ColorStateList.valueOf(color))
            }

            background = shape
        }

        // The timer starts here, so resending is disabled from the moment the view appears.
        startResendTimer()

        (binding as FragmentVerificationCodeBinding).verifyButton.setOnClickListener {
            // Input made only of spaces is rejected with a toast; any other input goes to
            // verifyCode untrimmed.
            if ((binding as FragmentVerificationCodeBinding).pinView.text.toString().trim().isNotEmpty()) {
                val code = (binding as FragmentVerificationCodeBinding).pinView.text.toString()
                verifyCode(code)
            } else
                callback?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["verification_code"]
                )
        }

        (binding as FragmentVerificationCodeBinding).tvEmailResend.setOnClickListener {
            (viewModel as VerificationViewModel).sendVerificationCode(
                this, 6, ResendCodeType.sms,
                email = (viewModel as VerificationViewModel).authModel.email
            )
        }

        (binding as FragmentVerificationCodeBinding).resendContainer.tvVoiceResend.setOnClickListener {
            // Voice resend applies only to mobile flows and sends type 5 with the call resend
            // type; for email it does nothing. The code, mobile and country key come from the
            // argument model and fall back to empty text when that model is null.
            when ((viewModel as VerificationViewModel).authModel.authType) {
                TabContainer.AuthTab.Mobile -> {
                    (viewModel as VerificationViewModel).sendVerificationCode(
                        this, 5, ResendCodeType.call,
                        authModel?.code ?: "",
                        authModel?.mobile ?: "",
                        authModel?.countryKey ?: ""
                    )
                }
                else -> {
                }
            }
        }


        (binding as FragmentVerificationCodeBinding).resendContainer.tvSMSResend.setOnClickListener {

            // SMS resend sends type 5 for mobile and type 6 for email, passing the same argument
            // model values in both cases.
            when ((viewModel as VerificationViewModel).authModel.authType) {
                TabContainer.AuthTab.Mobile -> {
                    (viewModel as VerificationViewModel).sendVerificationCode(
                        this, 5, ResendCodeType.sms,
                        authModel?.code ?: "",
                        authModel?.mobile ?: "",
                        authModel?.countryKey ?: ""
                    )
                }
                TabContainer.AuthTab.Email -> {
                    (viewModel as VerificationViewModel).sendVerificationCode(
                        this, 6, ResendCodeType.sms,
                        authModel?.code ?: "",
                        authModel?.mobile ?: "",
                        authModel?.countryKey ?: ""
                    )
                }
            }
        }

        (binding as FragmentVerificationCodeBinding).pinView.requestFocus()
        (binding as FragmentVerificationCodeBinding).pinView.setAnimationEnable(true)
        (binding as FragmentVerificationCodeBinding).pinView.addTextChangedListener(CodeInputWatcher(this))
    }

    /**
     * An empty code is ignored. Otherwise the code is stored in authModel, and the request type
     * comes from authType and isUpdate: mobile sends 3, or 8 when updating; email sends 4, or 9
     * when updating. For example, changing an email in the update flow sends type 9 with the code
     * and authModel.email.
     */
    fun verifyCode(code: String) {

        if (code.isNotEmpty()) {

            (viewModel as VerificationViewModel).authModel.code = code

            when ((viewModel as VerificationViewModel).authModel.authType) {
                TabContainer.AuthTab.Mobile -> {

                    val sendingType = if (isUpdate!!) {
                        8
                    } else {
                        3
                    }
                    (viewModel as VerificationViewModel).sendVerificationCode(
                        this,
                        sendingType,
                        code = code,
                        mobile = (viewModel as VerificationViewModel).authModel.mobile,
                        countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                        countryCode = (viewModel as VerificationViewModel).authModel.countryCode
                    )
                }
                TabContainer.AuthTab.Email -> {
                    val sendingType = if (isUpdate!!) {
                        9
                    } else {
                        4
                    }

                    (viewModel as VerificationViewModel).sendVerificationCode(
                        this,
                        sendingType,
                        code = code,
                        email = (viewModel as VerificationViewModel).authModel.email
                    )
                }
            }
        }
    }

    /**
     * Disables the resend buttons and greys and disables the email link. It then creates a
     * countdown whose ticks write the resend_after prefix and the seconds left into tvCounter, and
     * it stores the timer in countDownTimer for the lifecycle methods.
     */
    fun startResendTimer() {

        //TODO: check for color
        (binding as FragmentVerificationCodeBinding).resendContainer.setButtonsEnabled(false)
        with((binding as FragmentVerificationCodeBinding).tvEmailResend) {
            applyColors(
                getViewThemeAttrValue(R.color.lighter_border3),
                getViewThemeAttrValue(R.color.lighter_border3)
            )
        }
        (binding as FragmentVerificationCodeBinding).tvEmailResend.isEnabled = false

        //TODO: check string
        val beforeTimer = languageWords.blocks.header["resend_after"]

        val timer = object : PausableCountDownTimer() {

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division and are padded to two digits: 7500 ms
                // gives 7 and shows 07, and 45000 ms shows 45.
                val seconds = millisUntilFinished / 1000
                val time = if (seconds > 9) "$seconds" else "0$seconds"
                (binding as FragmentVerificationCodeBinding).tvCounter.text =
                    String.format("%s %s", beforeTimer, time)
            }

            // When the countdown ends, the counter shows 00, the resend buttons are enabled, and
            // the email link is recolored with getJokerOrAppColor and enabled again.
            override fun onFinish() {
                (binding as FragmentVerificationCodeBinding).tvCounter.text =
                    String.format("%s %s", beforeTimer, "00")
                (binding as FragmentVerificationCodeBinding).resendContainer.setButtonsEnabled(true)
                val color = getJokerOrAppColor()
                (binding as FragmentVerificationCodeBinding).tvEmailResend.applyColors(color, color)
                (binding as FragmentVerificationCodeBinding).tvEmailResend.isEnabled = true
            }
        }
        synchronized(timer) {
            // A total of zero or less finishes at once and enables resending. Otherwise the
            // remaining time is reset to the full total, and a paused timer is then resumed.
            if (timer.totalMillis <= 0) {
                timer.onFinish()
            } else {
                timer.remainingMillis = timer.totalMillis
            }
            if (timer.isPaused) timer.resume()
        }
        // The timer is stored only after setup, so onStop, onStart and onDestroy act on this
        // timer.
        countDownTimer = timer
    }
}
