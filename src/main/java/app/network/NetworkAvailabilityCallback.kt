package app.network

import android.net.ConnectivityManager
import android.net.Network

/**
 * Callback for network availability.
 */
class NetworkAvailabilityCallback(val source: NetworkStateTracker) : ConnectivityManager.NetworkCallback() {

    /**
     * onAvailable is called when a network with NetworkCapabilities of interest is found
     */
    override fun onAvailable(network: Network) {
        // Re-read the state from the tracker rather than assume connected, since the new network
        // may differ.
        super.onAvailable(network)
        source.state.value = source.getNetworkState()
    }


    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        // Treat a network about to drop as disconnected before onLost arrives; this state differs
        // from NetworkLostState.
        source.state.value = DisconnectedState()
    }


    /**
     * onLost is called when this Network no longer satisfies a NetworkRequest we're listening to.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        source.state.value = NetworkLostState
    }

    /**
     * onUnavailable is called when an attempt to immediately satisfy an active NetworkRequest
     * fails.
     */
    override fun onUnavailable() {
        super.onUnavailable()
        source.state.value = NetworkLostState
    }
}
