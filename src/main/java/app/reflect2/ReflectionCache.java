package app.reflect2;

import app.shared2.TaggedHolder;

public final class ReflectionCache {
    /**
     * Static and non-final, so it starts as null and can be reassigned by any caller.
     */
    public static TaggedHolder cache;
    public static final ReflectionCache instance = new ReflectionCache();
}
