package app.jalsaren;

import app.coroutine5.Lazy;
import app.coroutine5.ResultKt;
import app.config.ScreenFactory;

public abstract class DispatcherHolder {
    /**
     * Same pattern as ConfigHolder but with ScreenFactory(25), built once when the class loads.
     */
    public static final Lazy dispatcher = ResultKt.lazy(new ScreenFactory(25));
}
