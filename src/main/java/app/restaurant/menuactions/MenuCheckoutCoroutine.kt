package app.restaurant.menuactions

import androidx.preference.PreferenceManager
import app.prefs.CartStorage
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel
import com.elmerio.model.BranchRestaurant
import java.io.StringReader
import kotlinx.coroutines.delay

/**
 * Delays 600ms then loads cart, delays 1500ms then reads the current branch
 * from the default shared preferences and passes it with the cart id to the ViewModel.
 */
suspend fun menuCheckoutCoroutine(fragment: MenuFragment) {
    delay(600)
    fragment.loadCart()
    delay(1500)
    // The fragment may have detached during the 2100ms of delays; then nothing is posted.
    val context = fragment.context ?: return
    // With no stored cart, cart id 0 is posted.
    val cartId = (CartStorage.getInstance().getCart(context)?.cartId) ?: 0L
    val gson = Gson()
    val json = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("get_current_branch", "")
    // A missing preference is read as empty, which Gson turns into a null branch.
    val reader = JsonReader(StringReader(json ?: ""))
    // Lenient parsing also accepts stored JSON that strict mode would reject.
    reader.isLenient = true
    val branchRestaurant = gson.fromJson<BranchRestaurant?>(
        reader,
        BranchRestaurant::class.java
    )
    (fragment.getViewModel() as MenuViewModel).postAssignShipping(branchRestaurant, cartId)
}
