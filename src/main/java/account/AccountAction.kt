package account

import app.observers.FragmentEvent

/**
 * Results of the drawer's account requests: a deleted account carries the server's answer, a
 * logout only completes.
 */
sealed class AccountAction : FragmentEvent() {
    class Success(val data: Any?) : AccountAction()

    object Completed : AccountAction()
}
