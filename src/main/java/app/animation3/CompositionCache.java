package app.animation3;

import androidx.collection.LruCache;

// Shared cache of Lottie objects keyed by name, holding up to 20 entries.
public final class CompositionCache {
    public final LruCache cache = new LruCache(20);
    public static final CompositionCache instance = new CompositionCache();

    /**
     * A null key returns null without touching the cache.
     */
    public final com.airbnb.lottie.LottieComposition getComposition(String key) {
        if (key == null) {
            return null;
        }
        return (com.airbnb.lottie.LottieComposition) this.cache.get(key);
    }
}
