/*
 * Routes a tapped notification to the matching screen by its type, then reports that notification
 * as seen. The handler serves as a plain (Any?) -> Unit callback, so the argument is cast to
 * Notification, and any other value fails the cast. Both network calls are launched in the view
 * model's scope, so they are tied to the view model's lifetime rather than to the click.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.Notification
import app.extensions.AppHelpers
import kotlinx.coroutines.launch
import java.util.Locale

internal class NotificationClickHandler(
    private val fragment: NotificationsFragment
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        val context = AppHelpers
        val notification = item as Notification

        when (notification.type?.name) {
            Notification.Type.Order -> {
                // Navigation happens only when the type carries an id, which is passed on as a
                // Long order id.
                notification.type?.id?.let { orderId ->
                    val orderDetailsTitle = ((fragment.languageWords.pages.orders as HashMap<*, *>).get("details") as String?)
                    // The title comes from the orders page's "details" entry and is null if the
                    // map lacks that key; an orders value that is not a HashMap throws on the
                    // cast.
                    val orderDetailsFragment = OrderDetailsFragment.argsFactory.createArgs(orderDetailsTitle, orderId.toLong())
                    context.navigateToOrderDetails(fragment, orderDetailsFragment)
                }
            }
            Notification.Type.Comment -> {
                notification.type?.id?.let { id ->
                     // Trigger fetch product details
                     val viewModel = fragment.getViewModel()
                     // Comment taps do not navigate here. They only start the product fetch, whose
                     // result arrives through the view model's LiveData.
                     viewModel.viewModelScope.launch {
                         viewModel.fetchProductDetailsAsync(id.toLong())
                     }
                }
            }
            Notification.Type.Rating -> {
                context.navigateToRating(fragment)
            }
            Notification.Type.Campaign -> {
                 val targetType = notification.campaign?.targetType
                 // Only buy-product campaigns that have a target product navigate; other campaign
                 // taps are just marked seen.
                 if (targetType == Notification.TargetType.TargetBuyProduct) {
                     notification.campaign?.targetProduct?.let {
                         context.navigateToProductDetails(fragment, it)
                     }
                 }
            }
        }
        
        // Mark as seen
        notification.id?.let { id ->
            val viewModel = fragment.getViewModel()
            // Formats the id with no decimals in the English locale, so an id of 1234 becomes
            // "1234" whatever the device locale is.
            val notificationIds = String.format(Locale.ENGLISH, "%.0f", id.toDouble())
            // This runs for every tapped notification that has an id, including types that matched
            // no branch above.
            viewModel.viewModelScope.launch {
                viewModel.markNotificationSeenAsync(notificationIds)
            }
        }
    }
}
