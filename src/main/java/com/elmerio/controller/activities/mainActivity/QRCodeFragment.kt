/*
 * Runs a barcode scanner screen that reads EAN-13 and QR codes and looks up products by the
 * scanned text. setUpViews styles the flash button and hint label, then after a short delay makes
 * this fragment the result handler, sets the two formats and starts the camera if the fragment is
 * still resumed. handleResult sends each decoded text as a product query and passes the outcome to
 * ScanResultHandler. onPause releases the camera, and onResume restarts it only once setUpViews
 * has configured the view.
 */
package com.elmerio.controller.activities.mainActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsEvents
import app.binding.QrScannerBinding
import app.events.ResultHandler as ScanResultHandler
import drawables.DrawableFactory
import com.elmerio.repo.ProductsRequests as ProductRequest
import com.aynmacom.com.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import databinding.QrCodeBinding

class QRCodeFragment : NewBaseFragment<QrScannerBinding, BaseViewModel>(), ZXingScannerView.ResultHandler {

    companion object {
        const val defaultCode = 0
    }

    override fun createBinding(): ViewBinding = QrCodeBinding.inflate(
        layoutInflater
    ).apply {
        lifecycleOwner = this@QRCodeFragment
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setUpViews() {
        AnalyticsEvents.logScreenView("QRCodeFragment", "qr_scan")
        binding.btnFlash.background = DrawableFactory.roundedDrawable(radius = binding.btnFlash.dpToPxFloat(60f), color = binding.btnFlash.getViewThemeAttrValue(R.color.shadow))
        binding.btnFlash.setOnClickListener {
            binding.scannerView.toggleFlash()
        }
        binding.focusText.text = languageWords.mobileApp.strings["focus_to_read_qr_code"]
        binding.focusText.background = DrawableFactory.roundedDrawable(
            radius = binding.focusText.dpToPxFloat(8f),
            color = binding.focusText.getViewThemeAttrValue(R.color.shadow_lighter_border2))

        // The coroutine runs on the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed during the 450 ms wait.
        lifecycleScope.launch {
            delay(450)
            binding.scannerView.setResultHandler(this@QRCodeFragment)
            val lst = arrayListOf<BarcodeFormat>(BarcodeFormat.EAN_13, BarcodeFormat.QR_CODE)
            binding.scannerView.setFormats(lst)
            // If the fragment left the resumed state during the wait, the camera stays off; the
            // next onResume starts it, because the formats are set by then.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                binding.scannerView.startCamera()}

    }

    override fun handleResult(rawResult: Result?) {
        // This throws if the scanner passes a null result. The first product found opens its
        // details; none shows the not-found message and the scanner takes results again.
        ProductRequest().fetchProducts(6, query = rawResult!!.text).observe(this, ScanResultHandler(this, 2))
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the camera is not held while the fragment is in the background.
        binding.scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Restart the camera only once the scanner has been configured in setUpViews
        view?.findViewById<ZXingScannerView>(R.id.scanner_view).let {
            // The size check matches the two formats set in setUpViews; if that list changes, this
            // number must change too, or the camera never restarts after a pause.
            if (it != null && it.formats?.size == 2)
                lifecycleScope.launch {
                    delay(400)
                    // Checked again after the 400 ms delay, because a pause in between would
                    // already have run stopCamera.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                        it.startCamera()
                }}
    }
}
