/*
 * Holds one shared value built by ScreenFactory(3) on first access and reused after that.
 */
package app.intercity.address;

import app.screens.ScreenFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultActionHolder {
    public static final Lazy defaultAction = LazyKt.lazy(new ScreenFactory(3));
}
