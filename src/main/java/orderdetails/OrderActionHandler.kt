/*
 * Callback for an action chosen in the order options bottom sheet. It forwards the action to the
 * fragment's handling and then dismisses the sheet.
 */
package orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment.Companion.onActionClicked
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment

internal class OrderActionHandler(
    private val fragment: OrderDetailsFragment,
    private val bottomSheet: OrderOptionsBottomSheetFragment,
) : (ActionOrderDetails) -> Unit {
    override fun invoke(action: ActionOrderDetails) {
        // The action is handled first, so the sheet is still shown while onActionClicked runs.
        fragment.onActionClicked(action)
        bottomSheet.dismiss()
    }
}
