/*
 * Holds static state for collection work: a scheduled executor that runs on one thread named
 * CollectQueue, a concurrent queue of pending items, an IndexedTask built with 7, and a field for
 * a flush ScheduledFuture.
 */
package anr;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public abstract class CollectScheduler extends BaseLifecycle {

    public static final core.Channel2 logger = logging.LogProvider.logger;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new threading.NamedThreadFactory("CollectQueue"));
    public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();

    public static final startup.IndexedTask throttle = new startup.IndexedTask(7);

    public static ScheduledFuture flushFuture;

}
