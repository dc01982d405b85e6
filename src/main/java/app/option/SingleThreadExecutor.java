/*
 * Executor backed by an ExecutorService: a new single-thread one built with a CardType thread
 * factory in mode 0, or one passed in for mode 1.
 */
package app.option;

import app.tasks.AddressResponseNetworkModelCompanion;

import app.cache.CardType;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutor implements Executor {
    public final ExecutorService executor;
    public final int mode;

    public SingleThreadExecutor(ExecutorService executor) {
        this.mode = 1;
        this.executor = executor;
    }

    public SingleThreadExecutor() {
        this.mode = 0;
        this.executor = Executors.newSingleThreadExecutor(new CardType(1));
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                this.executor.execute(runnable);
                return;
            }
            case 1: {
                // In mode 1 each runnable is wrapped before it reaches the supplied executor; mode
                // 0 hands it over unchanged.
                AddressResponseNetworkModelCompanion command = new AddressResponseNetworkModelCompanion(runnable, 0);
                this.executor.execute(command);
                return;
            }
        }
    }

    /**
     * Shared instance slot that starts as null and is volatile for visibility across threads.
     */
    public static volatile SingleThreadExecutor instance = null;
}
