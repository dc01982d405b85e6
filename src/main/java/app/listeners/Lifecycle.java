/*
 * Start, stop and running-state query for a component that has a lifecycle.
 */
package app.listeners;

public interface Lifecycle {
    boolean isRunning();

    void start();

    void stop();
}
