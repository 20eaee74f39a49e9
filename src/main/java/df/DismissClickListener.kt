package df

import android.view.View
import com.elmerio.controller.dialogs.MainDialog

/**
 * Closes the dialog after running its listener: action 1 the confirm listener, any other the
 * cancel listener. Either listener may be unset.
 */
class DismissClickListener(private val dialog: MainDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 1) {
            dialog.onConfirmListener?.invoke()
        } else {
            dialog.onCancelListener?.invoke()
        }
        dialog.dismiss()
    }
}
