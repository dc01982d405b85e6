package app.flow3;

import app.coroutine5.Lazy;
import app.coroutine5.ResultKt;
import app.config.ScreenFactory;

public abstract class ConfigHolder {
    /**
     * ScreenFactory(24) is built once when the class loads, and the Lazy wraps it.
     */
    public static final Lazy dispatcher = ResultKt.lazy(new ScreenFactory(24));
}
