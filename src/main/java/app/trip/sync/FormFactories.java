/*
 * Exposes a Lazy whose value comes from a ScreenFactory initializer.
 */
package app.trip.sync;

import app.navigation6.ScreenFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FormFactories {

    public static final Lazy FACTORY = LazyKt.lazy(new ScreenFactory(28));
}
