/*
 * Serialises runnables onto a delegate executor through a shared deque and one schedule runnable,
 * with an int state guarded by the deque's lock. Outside states 3 and 4, execute wraps the task,
 * queues it, sets state 2 and asks the delegate to run the schedule runnable. If that call
 * succeeds and nothing else has changed, the state moves on to 3.
 */
package app.option;

import androidx.appcompat.app.s0_2;

import app.tasks.AddressResponseNetworkModelCompanion;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque();
    public final s0_2 scheduleRunnable;
    /**
     * Starts at 1; execute sets it to 2 while scheduling and to 3 once scheduling has gone
     * through.
     */
    public int state;
    public long sequence;

    public SerialExecutor(Executor delegate) {
        this.scheduleRunnable = new s0_2(14, this);
        this.state = 1;
        this.sequence = 0L;
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable r) {
        boolean removed;
        long seq;
        AddressResponseNetworkModelCompanion task;
        // Throws NullPointerException on a null runnable before the lock is taken.
        r.getClass();
        synchronized(this.tasks) {
            int st = this.state;
            if (st != 4 && st != 3) {
                seq = this.sequence;
                task = new AddressResponseNetworkModelCompanion(r, 1);
                this.tasks.add(task);
                this.state = 2;
            } else {
                // States 3 and 4 only enqueue the task.
                this.tasks.add(r);
                return;
            }
        }
        try {
            this.delegate.execute(this.scheduleRunnable);
        } catch (RuntimeException | Error e) {
            synchronized(this.tasks) {
                int st = this.state;
                // On failure the queued task is taken back only while the state is still 1 or 2. A
                // rejection is swallowed when the task was already gone; any other error, or a
                // rejection after the task was taken back, is rethrown.
                removed = (st == 1 || st == 2) && this.tasks.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }

                return;
            }
        }

        if (this.state == 2) {
            synchronized(this.tasks) {
                // Moves to state 3 only if the sequence and state are still the ones this call
                // saw.
                if (this.sequence == seq && this.state == 2) {
                    this.state = 3;
                }

            }
        }
    }
}
