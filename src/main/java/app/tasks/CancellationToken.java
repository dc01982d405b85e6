/*
 * Abstract token that reports whether cancellation was requested and accepts runnables to
 * register.
 */
package app.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(Runnable runnable);
}
