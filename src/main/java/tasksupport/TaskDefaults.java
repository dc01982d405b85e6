package tasksupport;

import app.option.DispatchExecutor;

/**
 * The task executors' defaults: the worker pool's size from the processor count (one more core thread
 * than processors, at most twice as many threads plus one) and the main-thread executor listeners run on.
 */
public final class TaskDefaults {
    private static final int PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static final int corePoolSize = PROCESSORS + 1;
    public static final int maxPoolSize = PROCESSORS * 2 + 1;

    public static final TaskDefaults instance = new TaskDefaults();

    public final DispatchExecutor defaultExecutor = new DispatchExecutor(2);

    private TaskDefaults() {
    }
}
