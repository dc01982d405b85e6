/*
 * Holds one lazily built value; ScreenFactory(25) runs on first access.
 */
package app.jalsaren;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.config.ScreenFactory;

public abstract class DispatcherHolder {
    public static final Lazy dispatcher = LazyKt.lazy(new ScreenFactory(25));
}
