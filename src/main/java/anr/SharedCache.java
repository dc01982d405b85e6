/*
 * Process-wide cache singleton; the synchronized getInstance creates it once with an empty entries
 * set, and later calls return that same instance.
 */
package anr;

import java.util.HashSet;

/**
 * 共享缓存
 */
public final class SharedCache extends AbstractCache {

    public static SharedCache instance;

    public static synchronized SharedCache getInstance() {
        if (instance == null) {
            SharedCache cache = new SharedCache();
            cache.entries = new HashSet<>();
            instance = cache;
        }
        return instance;
    }

}
