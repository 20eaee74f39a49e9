/*
 * Tells a listener whether any network with internet capability is present. Building the object
 * registers a callback for internet-capable networks right away, so events can arrive as soon as
 * the constructor returns. shutdown must be called later to unregister that callback. Every
 * available or lost event triggers a rescan of all networks, and the outcome is reported as one
 * combined boolean. isConnected gives a comparable answer on demand by querying every network's
 * capabilities.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.ConnectivityListener
) : NetworkMonitor {

    /**
     * Each event reports the overall state rather than just that network's state. For example,
     * losing Wi-Fi while mobile data still has internet reports true.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyConnectivity(this@ConnectivityMonitor, network, true)
        }

        override fun onLost(network: Network) {
            notifyConnectivity(this@ConnectivityMonitor, network, false)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }
    companion object{
        // The network reported by the callback uses the given state; all others are queried.
        private fun notifyConnectivity(connectivityMonitor: ConnectivityMonitor, network: Network, connectivity: Boolean) {
            // Stays false when allNetworks is empty, so having no networks at all is reported as
            // disconnected.
            var hasConnectivity = false

            for (otherNetwork in connectivityMonitor.connectivityManager.allNetworks) {
                val matchesNetwork = otherNetwork == network
                var hasInternet = false

                if (matchesNetwork) {
                    hasInternet = connectivity
                } else {
                    val networkCapabilities = connectivityMonitor.connectivityManager.getNetworkCapabilities(otherNetwork)
                    // A network whose capabilities come back null is counted as having no
                    // internet.
                    if (networkCapabilities != null) {
                        hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    }
                }

                if (hasInternet) {
                    hasConnectivity = true
                    // One internet-capable network is enough, so the scan stops at the first
                    // match.
                    break
                }
            }

            connectivityMonitor.listener.onConnectivityChanged(hasConnectivity)
        }
    }

    override fun isConnected(): Boolean {
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) return true
        }
        // Reached when the list is empty or no network has the internet capability.
        return false
    }

    /**
     * Unregisters the callback registered in init, after which it triggers no further listener
     * calls.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }


}
