package qr

import app.mainactivity.callbacks.QrScannerResumeJob
import com.elmerio.controller.activities.mainActivity.QRCodeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QrResultTask(
    private val fragment: QRCodeFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    // After a scan found nothing, the scanner takes results again
    override suspend fun invoke(scope: CoroutineScope) {
        QrScannerResumeJob(fragment).run()
    }
}
