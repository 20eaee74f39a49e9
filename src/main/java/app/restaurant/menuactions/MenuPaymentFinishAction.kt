package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Action that fires when the user finishes the payment sheet.
 * Notifies the host via onFragmentFunction and launches the checkout coroutine.
 */
class MenuPaymentFinishAction(
    private val fragment: MenuFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The host is notified first; the coroutine then reloads the cart at 600ms and posts
        // shipping at 2100ms.
        fragment.fragmentListener?.onFragmentFunction(FragmentFunctionType.UserFinishPayment, null)
        fragment.lifecycleScope.launch { menuCheckoutCoroutine(fragment) }
    }
}
