/*
 * Makes a bottom sheet dialog open at full screen height by setting the sheet's peek height to the
 * device display height whenever the dialog is shown.
 */
package giftsend

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.aynmacom.com.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {

        // The listener is meant only for BottomSheetDialog; any other dialog fails this cast.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // If the sheet container is not found, the dialog keeps its default peek height.
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.also {

            val bottomSheet = BottomSheetBehavior.from(it)

            bottomSheet.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)

        }
    }
}
