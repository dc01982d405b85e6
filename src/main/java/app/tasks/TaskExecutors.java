/*
 * Singleton holding three executors: a thread pool sized by TaskDefaults, a DispatchExecutor built
 * with 1, and TaskDefaults' default executor reused as mainExecutor.
 */
package app.tasks;

import app.option.DispatchExecutor;

import tasksupport.TaskDefaults;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {

    public static final TaskExecutors instance = new TaskExecutors();

    public final ThreadPoolExecutor executor;
    public final DispatchExecutor backgroundExecutor;
    public final DispatchExecutor mainExecutor;

    public TaskExecutors() {
        TaskDefaults defaults = TaskDefaults.instance;
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        int i = TaskDefaults.corePoolSize;
        int i2 = TaskDefaults.maxPoolSize;
        // Because the LinkedBlockingQueue is unbounded, tasks wait in the queue instead of
        // starting threads beyond the core size.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(i, i2, 1L, unit, workQueue);
        // Core threads also stop after one idle second, so an idle pool can shrink to zero
        // threads.
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        this.backgroundExecutor = new DispatchExecutor(1);
        this.mainExecutor = TaskDefaults.instance.defaultExecutor;
    }
}
