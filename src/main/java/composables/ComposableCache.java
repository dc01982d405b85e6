/*
 * Builds one shared ComposableLambda, at class load, from CachedContent's singleton.
 */
package composables;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda composableLambda = n2.N2.b_2(CachedContent.INSTANCE, false, 1536179307);
}
