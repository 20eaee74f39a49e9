/*
 * When a bottom sheet dialog is shown, sets its peek height to the screen height, so the sheet
 * opens at full height instead of a partial peek.
 */
package app.listing

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.aynmacom.com.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // System display metrics give the whole screen height in pixels, not the dialog's
            // window.
            val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.setPeekHeight(deviceHeight)

        }
    }
}
