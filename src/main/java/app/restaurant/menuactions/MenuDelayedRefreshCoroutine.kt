package app.restaurant.menuactions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

/**
 * Delayed branch refresh coroutine action.
 * Sleeps for 1000ms then re-observes branches.
 */
suspend fun menuDelayedRefreshCoroutine(fragment: MenuFragment) {
    // If the coroutine is cancelled during the delay, observeBranches never runs.
    delay(1000)
    fragment.observeBranches()
}
