/*
 * Shows a dialog where the user enters a mobile number and a PIN code and submits them as an
 * account update request. setupViews styles the container, loading, message and input views, lets
 * a tap on the message view dismiss the dialog, and installs the submit callback on mobileInput.
 * That callback checks its arguments and the input's validity, picks the request type from
 * submitMode and passes the response to MobileVerificationObserver with the same type. When the
 * view is destroyed outside a configuration change, resultCallback receives dismissResult.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.res.ColorStateList
import androidx.activity.l_2
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import app.binding.DialogUpdateMobileBinding
import app.binding.PinVerificationBinding
import app.clicks2.DispatchClickListener
import drawables.DrawableFactory
import app.mainactivity.callbacks.MobileVerificationObserver
import app.repo.AccountRequests as UserUpdateRequest
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import unnamed.buildCornerRadii
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getButtonBackgroundColor
import unnamed.getViewThemeAttrValue

class UpdateMobileDialog : NewBaseDialogFragment<PinVerificationBinding, BaseViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Invoked from onDestroyView with dismissResult; while it is null, nothing is reported.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * The value reported to resultCallback when the view is destroyed; it stays false unless
     * assigned before then.
     */
    var dismissResult = false
    var submitMode = true

    override fun createBinding(): ViewBinding = DialogUpdateMobileBinding.inflate(
        layoutInflater
    ).apply {
        lifecycleOwner = this@UpdateMobileDialog
        words = languageWords
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews(){
        // buildCornerRadii gets 8 dp for its first two arguments and 0 for the last two, so the
        // container is not rounded on every corner.
        binding.container.background = DrawableFactory.roundedDrawable(color = getButtonBackgroundColor()).apply {
            setCornerRadii(
                buildCornerRadii(
                    binding.container.dpToPxFloat(8f),
                    binding.container.dpToPxFloat(8f),
                    0f,
                    0f
                )
            )
        }
        binding.loadingView.background = DrawableFactory.roundedDrawable(
            radius = binding.loadingView.dpToPxFloat(8f),
            color = binding.loadingView.getViewThemeAttrValue(R.color.white))

        binding.messageView.background = DrawableFactory.roundedDrawable(radius = binding.messageView.dpToPxFloat(8f), color = getButtonBackgroundColor())

        binding.submitView.setOnClickListener(DispatchClickListener(this, 1))

        binding.messageView.setOnClickListener {
            dismiss()
        }


        val inputRadius = binding.mobileInput.dpToPxFloat(8f)
        val inputColor = binding.mobileInput.getViewThemeAttrValue(R.color.lighter_border)
        binding.mobileInput.background = b1_2.d(0, binding.mobileInput.dpToPx(1f), binding.mobileInput.getViewThemeAttrValue(R.color.lighter_border), inputRadius).apply {

            // A zero color from the theme lookup leaves the fill unset, so only the stroke built
            // above is drawn.
            if(inputColor != 0) {
                setColor(ColorStateList.valueOf(inputColor));
            }
        }

        // If mobile, countryId or countryCode is null, the callback returns without sending a
        // request or showing a message.
        binding.mobileInput.argOnClickSubmit = { countryCode, countryId, mobile ->
            if(mobile != null){
                if(countryId != null){
                    if(countryCode != null){
                        if (binding.mobileInput.validMobile) {
                            // For example, submitMode true gives actionType 1 and false gives 8;
                            // the same value goes to the observer so it knows which request
                            // answered.
                            val actionType = if (submitMode) 1 else 8
                            UserUpdateRequest().makeRequest(
                                actionType,
                                mobile = mobile,
                                code = binding.pinView.text.toString(),
                                countryKey = countryId,
                                countryCode = countryCode
                            ).observe(this@UpdateMobileDialog, MobileVerificationObserver(
                                actionType,
                                this
                            ))
                        } else {
                            // An invalid number shows the required_fields message instead of
                            // sending a request.
                            val context = binding.mobileInput.context
                            if (context != null) {
                                l_2.L(context, languageWords.common.messages["required_fields"], 2)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipping configuration changes stops a rotation, which destroys and recreates the view,
        // from reporting a result while the dialog is still shown.
        if (activity?.isChangingConfigurations != true) {
            resultCallback?.let { it(dismissResult) }
        }
    }
}
