package app.payment

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that opens the ad container of the payment sheet; launched from Java, which
 * passes no completion.
 */
class ShowAdCoroutine(
    private val fragment: PaymentBottomSheetFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showAd(fragment)
}
