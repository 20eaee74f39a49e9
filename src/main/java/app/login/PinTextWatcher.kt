package app.login

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment
import daldera.SwitchClickListener

/**
 * Submits the new mobile number or e-mail again, now with the code, as soon as every box of the pin
 * view is filled.
 */
class PinTextWatcher(private val fragment: EditUserInformationSheetBottomFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        val binding = fragment.binding
        if ((text?.length ?: 0) == binding.pinView.itemCount) {
            SwitchClickListener(fragment, 3).onClick(binding.pinView)
        }
    }
}
