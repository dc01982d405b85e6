/*
 * Static lazy value produced by ScreenFactory(9) on first access.
 */
package app.family.delete;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.screens.ScreenFactory;

public abstract class LazyStore {
    public static final Lazy lazyCache = LazyKt.lazy(new ScreenFactory(9));
}
