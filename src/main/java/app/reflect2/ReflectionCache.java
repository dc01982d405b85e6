package app.reflect2;

// app.shared2.TaggedHolder is this project's name (a typealias, which javac can't see) for MultiRoleHolder.
import io.ktor.websocket.MultiRoleHolder;

public final class ReflectionCache {
    /**
     * Static and non-final, so it starts as null and can be reassigned by any caller.
     */
    public static MultiRoleHolder cache;
    public static final ReflectionCache instance = new ReflectionCache();
}
