/*
 * Holds one lazily built value; ScreenFactory(24) runs on first access.
 */
package app.flow3;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.config.ScreenFactory;

public abstract class ConfigHolder {
    public static final Lazy dispatcher = LazyKt.lazy(new ScreenFactory(24));
}
