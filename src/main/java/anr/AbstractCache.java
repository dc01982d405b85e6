/*
 * Base for caches, giving subclasses a shared logger, a plain HashSet of entries that is not
 * thread-safe, and a lock object.
 */
package anr;

import java.util.HashSet;

import app.logging.Channel2;
import app.logs.LogHolder;

/**
 * 抽象缓存
 */
public abstract class AbstractCache {

    public static final Channel2 logger = LogHolder.logger;

    public HashSet entries;

    public final Object lock = new Object();

}
