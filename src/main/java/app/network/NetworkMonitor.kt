package app.network

/**
 * After shutdown the listener receives no further connectivity updates.
 */
interface NetworkMonitor {
    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    fun isConnected(): Boolean
    fun shutdown()
}
