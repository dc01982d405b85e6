/*
 * Runs each submitted task at once on the calling thread, with no queue or thread switch.
 */
package app.bridge;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
