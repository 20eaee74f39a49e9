/*
 * Closed event set whose single case, Sent, carries no data.
 */
package app.restaurant

import app.observers.FragmentEvent

sealed class OnSendCallback : FragmentEvent() {

    object Sent : OnSendCallback()

}
