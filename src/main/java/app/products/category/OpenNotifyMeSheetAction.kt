/*
 * Forwards an availability-notify model to the fragment's callback as an OpenNotifyMeSheet
 * request. The result must be a Product.AvailabilityNotify or the cast throws, and a null callback
 * drops the request.
 */
package app.products.category

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class OpenNotifyMeSheetAction(
    private val fragment: ProductsCategoryFragment
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        val notifyModel = result as Product.AvailabilityNotify
        fragment.callback?.onFragmentFunction(
            functionType = FragmentFunctionType.OpenNotifyMeSheet,
            data = notifyModel
        )
    }
}
