/*
 * Defines a zero default capacity, assigned in the static initializer when the class loads.
 */
package app.util3;

import java.util.WeakHashMap;

public abstract class CacheConstants {
    public static final int DEFAULT_CAPACITY;

    static {
        DEFAULT_CAPACITY = 0;
        new WeakHashMap();
    }
}
