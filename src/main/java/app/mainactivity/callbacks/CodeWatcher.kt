/*
 * Watches the PIN field of UpdateMobileDialog. Only a length of exactly four acts: it clears
 * submitMode and asks the dialog's mobileInput, reached through its PinVerificationBinding, for
 * its data. A fifth character does nothing, while deleting back to four triggers again.
 */
package app.mainactivity.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.binding.PinVerificationBinding
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog

class CodeWatcher(
    private val dialog: UpdateMobileDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A complete four-digit code was entered
        if (s != null && s.length == 4) {
            dialog.submitMode = false
            (dialog.binding as PinVerificationBinding).mobileInput.getData()
        }
    }
}
