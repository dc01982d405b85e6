package intercity2;

import app.core.Lazy;
import app.core.ResultKt;

import app.config.LazyInitializer;

public abstract class LazyDefaults {
    /**
     * Computed by LazyInitializer(6) on first access, then reused.
     */
    public static final Lazy lazyDefault = ResultKt.lazy(new LazyInitializer(6));
}
