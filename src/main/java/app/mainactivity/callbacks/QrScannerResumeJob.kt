package app.mainactivity.callbacks

import app.binding.QrScannerBinding
import com.elmerio.controller.activities.mainActivity.QRCodeFragment
import kotlinx.coroutines.delay
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrScannerResumeJob(
    private val fragment: QRCodeFragment
) {
    /**
     * Waits 400 ms before touching the binding. Throws ClassCastException if the fragment's
     * binding is not a QrScannerBinding.
     */
    suspend fun run() {
        delay(400)
        val scannerView: ZXingScannerView = (fragment.binding as QrScannerBinding).scannerView
        // Hand results back to the fragment and show the camera preview again
        scannerView.resumeCameraPreview(fragment)
    }
}
