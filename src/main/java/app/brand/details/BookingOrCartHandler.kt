package app.brand.details

import app.prefs.CartStorage
import app.repo.CartRequests
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType
import helpers.isGuest

/**
 * Add-to-cart of a brand product. Booking products need a signed-in user and go through the
 * booking data request; any other product is added to the cart once.
 */
class BookingOrCartHandler(private val fragment: BrandDetailsFragment) : (Long, String) -> Unit {
    override fun invoke(productId: Long, productType: String) {
        val context = fragment.context ?: return
        val viewModel = fragment.viewModel
        if (productType == "booking") {
            if (isGuest()) {
                fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
            } else {
                viewModel.collect(
                    viewModel.repository.getBookingDataAsync(productId),
                    BrandRedirectHandler(viewModel),
                    BrandBookingErrorHandler(viewModel)::invoke,
                    ShowBrandLoadingAction(viewModel),
                    HideBrandLoadingAction(viewModel)
                )
            }
        } else {
            // With no stored cart, cart id 0 is sent.
            CartRequests().makeRequest(3, CartStorage.getInstance().getCart(context)?.cartId ?: 0L, productId, 1)
                .observe(fragment) { response -> viewModel.productClickListener?.invoke(response) }
        }
    }
}
