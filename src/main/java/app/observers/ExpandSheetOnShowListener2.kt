package app.observers

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet fully expanded once it is shown.
 */
object ExpandSheetOnShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
