/*
 * Wraps a callable as a one-shot scheduled future. Its result arrives through a ResultFuture that
 * FutureAdapter builds from a DelayProvider bound to this task and a Handler. Cancellation,
 * completion checks and result retrieval all go through that future, while run() calls the
 * callable and hands the outcome to whatever completer callbackRef holds. Delays and ordering come
 * from a wall-clock trigger time.
 */
package app.option;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.delay.DelayProvider;
import app.errors2.ResultCompleter;
import app.errors2.ResultFuture;
import app.futures.FutureAdapter;

public final class DelayedTask implements RunnableScheduledFuture {
    /**
     * Holds the completer for the pending result; run takes it out atomically, so it is used at
     * most once.
     */
    public final AtomicReference callbackRef = new AtomicReference(null);
    public final Callable callable;
    public final ResultFuture future;
    /**
     * Absolute time in milliseconds on the System.currentTimeMillis clock.
     */
    public final long triggerTime;

    public DelayedTask(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.future = FutureAdapter.create(new DelayProvider(this, handler, callable));
    }

    @Override final public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override final public int compareTo(Object obj) {
        Delayed obj2 = (Delayed) obj;
        TimeUnit timeUint = TimeUnit.MILLISECONDS;
        // Orders tasks by remaining delay in milliseconds, so the task due soonest sorts first.
        return Long.compare(getDelay(timeUint), obj2.getDelay(timeUint));
    }

    @Override final public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override final public boolean isDone() {
        return future.delegate.isDone();
    }

    @Override final public Object get() throws InterruptedException, ExecutionException {
        return future.delegate.get();
    }

    @Override final public boolean isPeriodic() {
        return false;
    }

    @Override final public long getDelay(TimeUnit timeUint) {
        // The remaining time turns negative once the trigger time has passed. For example, a
        // trigger 1500 ms ahead read in SECONDS gives 1, because convert truncates.
        return timeUint.convert(triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override final public void run() {
        Object obj = callbackRef.getAndSet(null);
        // With no completer present, run does nothing; a repeated call also finds null after the
        // first getAndSet.
        if (obj != null) {
            try {
                ResultCompleter completer = (ResultCompleter) obj;
                Object call = callable.call();
                completer.set(call);
            } catch (Exception e) {
                ResultCompleter completer2 = (ResultCompleter) obj;
                completer2.setException(e);
            }
        }
    }

    @Override final public Object get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return future.delegate.get(timeout, unit);
    }
}
