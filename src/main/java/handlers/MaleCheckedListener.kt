package handlers

import android.widget.CompoundButton
import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog
import com.elmerio.model.User

/**
 * Checking the male button picks male and closes the dialog.
 */
class MaleCheckedListener(private val dialog: SelectGenderDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            dialog.onGenderSelected(User.GenderType.male)
            dialog.dismiss()
        }
    }
}
