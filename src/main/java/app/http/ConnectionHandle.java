/*
 * Contract for a connection that reports whether it is live and can be shut down.
 */
package app.http;

public interface ConnectionHandle {
    boolean isConnected();

    void shutdown();
}
