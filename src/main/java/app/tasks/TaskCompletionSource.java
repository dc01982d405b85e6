/*
 * Owns a TaskState and completes it at most once, with either a result or an exception. Each
 * completion wakes threads waiting on the state's lock and notifies its listeners.
 */
package app.tasks;

import androidx.appcompat.app.s0_2;

import tasksupport.TaskState;

public final class TaskCompletionSource {

    public final TaskState task;

    public TaskCompletionSource() {
        this.task = new TaskState();
    }

    public final void setException(Exception exc) {
        TaskState task = this.task;
        synchronized (task.lock) {
            // Only the first completion takes effect, so a later setResult or setException is
            // ignored; the check and the writes both happen under task.lock.
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    public final void setResult(Object result) {
        TaskState task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.result = result;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        this.task = new TaskState();
        // Registers a runnable with the token, an s0_2 built from 8 and this source.
        cancellationToken.register(new s0_2(8, this));
    }
}
