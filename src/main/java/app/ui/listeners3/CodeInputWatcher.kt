package app.ui.listeners3

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import app.binding.VerificationCodeBinding

/**
 * Sends the code as soon as every box of the pin view is filled, as a tap on verify would.
 */
class CodeInputWatcher(private val fragment: VerificationCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        val binding = fragment.binding as VerificationCodeBinding
        if ((text?.length ?: 0) == binding.pinView.itemCount) {
            binding.verifyButton.performClick()
        }
    }
}
