package intercity2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.config.ScreenFactory;

public abstract class LazyDefaults {
    /**
     * Computed by ScreenFactory(6) on first access, then reused.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(new ScreenFactory(6));
}
