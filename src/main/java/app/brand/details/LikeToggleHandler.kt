package app.brand.details

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType
import helpers.isGuest

class LikeToggleHandler(private val fragment: BrandDetailsFragment) : (Long, Boolean) -> Unit {
    override fun invoke(productId: Long, isLiked: Boolean) {
        // Guests are sent to sign in and the wishlist is left unchanged.
        if (isGuest()) {
            fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
        } else {
            // Request 12 adds to the wishlist and 13 removes; BrandProductsResponseHandler shows
            // the matching toast.
            fragment.viewModel.loadProducts(
                requestType = if (isLiked) 12 else 13,
                extraId = productId,
                lifecycleOwner = fragment
            )
        }
    }
}
