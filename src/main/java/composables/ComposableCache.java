package composables;

import n2.b_2;

public abstract class ComposableCache {
    /**
     * Wraps CachedContent once, so every use shares this instance.
     */
    public static final b_2 composableLambda = new b_2(CachedContent.INSTANCE, false, 1536179307);
}
