/*
 * Base class whose lifecycle hooks do nothing unless a subclass overrides them.
 */
package anr;

public abstract class BaseLifecycle {
    public void onForeground() {
    }

    public void reset() {
    }
}
