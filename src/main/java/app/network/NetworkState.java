package app.network;

/**
 * A network state reported by {@link NetworkStateTracker}.
 */
public abstract class NetworkState extends NetworkStatus {
}
