/*
 * Forwards a notify-me tap to the fragment's function listener to open the notify-me sheet with
 * the availability data. Nothing happens without a listener.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeOpenHandler(val fragment: FavoritesListFragment) : (Product.AvailabilityNotify) -> Unit {
    override fun invoke(notify: Product.AvailabilityNotify) {
        fragment.functionListener?.onFragmentFunction(FragmentFunctionType.OpenNotifyMeSheet, notify)
    }
}
