/*
 * Only a change to checked does anything, so unchecking the button when another is picked neither
 * reports a gender nor closes the dialog.
 */
package handlers

import android.widget.CompoundButton
import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog
import com.elmerio.model.User

/**
 * Checking the female button picks female and closes the dialog.
 */
class FemaleCheckedListener(private val dialog: SelectGenderDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            dialog.onGenderSelected(User.GenderType.female)
            dialog.dismiss()
        }
    }
}
