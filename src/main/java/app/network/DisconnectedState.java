/*
 * Field-less status that extends NetworkStatus directly, not NetworkState.
 */
package app.network;

public final class DisconnectedState extends NetworkStatus {
}
