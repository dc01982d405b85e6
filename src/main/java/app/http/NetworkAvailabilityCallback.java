/*
 * Android network callback that forwards each availability change to a SuspendWrapper through its
 * static p method. It passes the Network with true when that network becomes available and with
 * false when it is lost, so the monitor sees both directions of every change.
 */
package app.http;

import android.net.ConnectivityManager;
import android.net.Network;

import app.text.paint.SuspendWrapper;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final SuspendWrapper monitor;

    public NetworkAvailabilityCallback(SuspendWrapper monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        SuspendWrapper.p(this.monitor, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        SuspendWrapper.p(this.monitor, network, false);
    }
}
