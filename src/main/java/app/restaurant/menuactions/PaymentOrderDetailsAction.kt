package app.restaurant.menuactions

import androidx.activity.l_2
import app.extensions.AppHelpers
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment

/**
 * Invoked when payment resolves an order ID. Dismisses the sheet and navigates
 * to the order detail screen built from the parent menu fragment.
 */
class PaymentOrderDetailsAction(
  private val paymentSheet: PaymentBottomSheetFragment,
  private val menuFragment: MenuFragment
) : Function1<Long, Unit> {

  /**
   * The sheet is dismissed before the order details screen for orderId is opened from the menu
   * fragment, not from the sheet.
   */
  override fun invoke(orderId: Long) {
    paymentSheet.dismiss()
    val orderPageTitle = l_2.t(menuFragment.languageWords.pages.orders, "details")
    val orderDetailsFragment = OrderDetailsFragment.argsFactory.createArgs(orderPageTitle, orderId)
    AppHelpers.navigateToOrderDetails(menuFragment, orderDetailsFragment)
  }
}
