package app.network;

/**
 * The overall connectivity state of the device.
 */
public abstract class NetworkStatus {
}
