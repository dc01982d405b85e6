/*
 * Reads the active connection from the inherited ConnectivityManager, classifies it as Wifi,
 * cellular or lost, and publishes the result to the inherited state flow. When kind is 0 it
 * inspects the active network's transports; any other value uses the metered and
 * default-network-active flags. Each construction replaces the static instance.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.tracking.ServiceStateTracker;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Tracks whether we are in a Wifi or cellular state and if it is expensive.
 */
public final class NetworkStateTracker extends ServiceStateTracker {

  public final int kind;

  /** The tracker the app built last (App builds one at start). */
  public static volatile NetworkStateTracker instance;

  public NetworkStateTracker(Context context, int kind) {
    super(context);
    this.kind = kind;
    instance = this;
  }

  public final NetworkState readState() {
    switch (kind) {
      case 0: {
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities capabilities =
              connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // With no active network the capabilities are null, so both flags stay false and
        // NetworkLostState is returned; a network with both transports is reported as Wifi.
        boolean isCellular = capabilities != null
              ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
              : false;
        boolean isWifi = capabilities != null
              ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
              : false;

        return isWifi
              ? new WifiState()
              : isCellular
                    ? new CellularState()
                    : NetworkLostState.INSTANCE;
      }
      default: {
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        boolean hasNetwork = connectivityManager.getActiveNetwork() != null;
        // Any metered active network is reported as CellularState; Wifi here needs an unmetered
        // network that isDefaultNetworkActive also reports as active.
        boolean isCellular = hasNetwork && (connectivityManager.isActiveNetworkMetered());
        boolean isWifi = hasNetwork && !isCellular && (connectivityManager.isDefaultNetworkActive());

        return isWifi
              ? new WifiState()
              : isCellular
                    ? new CellularState()
                    : NetworkLostState.INSTANCE;
      }
    }
  }

  @Override
  public final void updateState() {
    switch(kind) {
      case 0:
        NetworkState state = readState();
        MutableStateFlow ms = stateFlow;
        // A StateFlow ignores a value equal to its current one, so the equals overrides on the
        // states keep repeated identical readings from re-emitting.
        ms.setValue(state);
        break;
      default:
        NetworkState state2 = readState();
        MutableStateFlow ms2 = stateFlow;
        ms2.setValue(state2);
        break;
    }
  }
}
