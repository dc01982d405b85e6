package app.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network.NetworkLostState
import app.network.NetworkStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the connectivity service and the current network status; subclasses read the status in
 * updateState and publish it to stateFlow.
 */
abstract class ServiceStateTracker(val context: Context) {
    @JvmField
    val systemService: Any = context.getSystemService(Context.CONNECTIVITY_SERVICE)!!

    @JvmField
    val stateFlow: MutableStateFlow<NetworkStatus> = MutableStateFlow(NetworkLostState)

    val connectivityManager: Any get() = systemService

    val state: MutableStateFlow<NetworkStatus> get() = stateFlow

    /**
     * Receiver for the CONNECTIVITY_ACTION broadcast on versions without a default-network
     * callback; each broadcast re-reads the state.
     */
    val networkStateHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateState()
        }
    }

    abstract fun updateState()

    /**
     * Re-reads the state, publishes it and returns it.
     */
    fun getNetworkState(): NetworkStatus {
        updateState()
        return stateFlow.value
    }
}
