/*
 * Routes runnables to one of four targets chosen by mode: a fixed pool of two threads, a
 * looper-bound helper, a plain Handler, or a coroutine dispatcher. The type of the target field
 * depends on the mode and is cast inside execute, so the mode and target given to the two-argument
 * constructor must agree. The other two constructors set both together.
 */
package app.option;

import android.os.Handler;
import android.os.Looper;

import app.cargo.create.SmoothQuadSegment;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import app.coroutine2.EmptyContext;
import app.credential.AddressComponentNetworkModelSerializer;
import app.dispatcher.BackgroundDispatcher;

public final class MultiModeExecutor implements Executor {
    /**
     * An ExecutorService in mode 0, the looper helper in mode 1, a Handler in mode 2, and a
     * BackgroundDispatcher in any other mode.
     */
    public final Object target;
    public final int mode;

    public MultiModeExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public MultiModeExecutor(Looper looper) {
        this.mode = 1;
        AddressComponentNetworkModelSerializer helper = new AddressComponentNetworkModelSerializer(looper, 7);
        this.target = helper;
    }

    public MultiModeExecutor() {
        this.mode = 0;
        // Two worker threads, created through the given thread factory.
        ExecutorService executorService = Executors.newFixedThreadPool(2, new SmoothQuadSegment(1));
        this.target = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                ExecutorService executor = (ExecutorService) this.target;
                executor.execute(runnable);
                return;
            }
            case 1: {
                AddressComponentNetworkModelSerializer handler = (AddressComponentNetworkModelSerializer) this.target;
                handler.post(runnable);
                return;
            }
            case 2: {
                // getClass() throws NullPointerException for a null runnable, so it is rejected
                // before posting.
                runnable.getClass();
                Handler handler2 = (Handler) this.target;
                // Handler.post returns false when the message cannot be queued, and that is
                // reported as a rejected execution naming the handler.
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                return;
            }
            default: {
                EmptyContext context = EmptyContext.EMPTY;
                BackgroundDispatcher dispatcher = (BackgroundDispatcher) this.target;
                // Dispatches only when the dispatcher asks for it under an empty context;
                // otherwise the runnable runs on the calling thread immediately.
                boolean dispatch = dispatcher.isDispatchNeeded(context);
                if (dispatch) {
                    dispatcher.dispatch(context, runnable);
                } else {
                    runnable.run();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            // Mode 3 names itself after the default coroutine dispatcher; every other mode uses
            // Object's default string.
            case 3: {
                return "Dispatchers.Default";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static volatile MultiModeExecutor instance = null;
}
