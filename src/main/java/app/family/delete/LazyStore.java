package app.family.delete;

import app.lazy.Lazy;
import app.lazy.ResultKt;
import app.screens.ScreenFactory;

public abstract class LazyStore {
    /**
     * One shared lazy holder, created when the class loads.
     */
    public static final Lazy lazyCache = ResultKt.lazy(new ScreenFactory(9));
}
