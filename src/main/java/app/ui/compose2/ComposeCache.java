/*
 * Holds a value produced by ScreenFactory with argument 11, built lazily on first access through
 * KotlinHelpers.lazy.
 */
package app.ui.compose2;

import app.navigation6.ScreenFactory;
import app.result.KotlinHelpers;
import kotlin.Lazy;

public abstract class ComposeCache {
    public static final Lazy CACHED_CONTENT = KotlinHelpers.lazy(new ScreenFactory(11));
}
