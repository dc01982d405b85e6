package intercity2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.config.LazyInitializer;

public abstract class LazyDefaults {
    /**
     * Computed by LazyInitializer(6) on first access, then reused.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(new LazyInitializer(6));
}
