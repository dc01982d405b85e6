/*
 * Holds, lazily, the component built by ScreenFactory variant 0.
 */
package app.screens2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenRegistry {
    public static final Lazy registry = LazyKt.lazy(new ScreenFactory(0));
}
