/*
 * One single-threaded executor with a named thread factory, so log tasks run one at a time in
 * submission order.
 */
package anr;

import concurrency.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class LogExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ApmsHiLog"));
}
