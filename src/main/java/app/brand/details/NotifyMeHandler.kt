package app.brand.details

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeHandler(private val fragment: BrandDetailsFragment) : (Product.AvailabilityNotify) -> Unit {
    override fun invoke(availabilityNotify: Product.AvailabilityNotify) {
        // The host opens the notify-me sheet; nothing happens when no callback is attached.
        fragment.callback?.onFragmentFunction(FragmentFunctionType.OpenNotifyMeSheet, availabilityNotify)
    }
}
