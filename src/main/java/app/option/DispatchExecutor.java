/*
 * Executor that either runs commands on the calling thread or posts them to the main looper,
 * depending on its mode.
 */
package app.option;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    /**
     * Shared instance slot that starts as null; volatile makes a value written on one thread
     * visible to the others.
     */
    public static volatile DispatchExecutor instance = null;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override public final void execute(Runnable command) {
        switch (mode) {
            case 2: {
                // Posts to the main thread; every other mode runs inline.
                new Handler(Looper.getMainLooper()).post(command);
                return;
            }
            case 1:
            case 0:
            default: {
                command.run();
                return;
            }

        }
    }
}
