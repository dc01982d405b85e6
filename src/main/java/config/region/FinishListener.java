/*
 * Callback interface with a single no-argument onFinish notification.
 */
package config.region;

public interface FinishListener {
    void onFinish();
}
