/*
 * Exposes screen content built lazily from ScreenFactory(15) on first access.
 */
package jalmetro;

import app.screens.ScreenFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class JalmeTroHost {
    public static final Lazy content = LazyKt.lazy(new ScreenFactory(15));
}
