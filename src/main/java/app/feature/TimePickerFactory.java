/*
 * Holds a value created lazily from ScreenFactory(17) on first access.
 */
package app.feature;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.config.ScreenFactory;

public abstract class TimePickerFactory {
    public static final Lazy serializer = LazyKt.lazy(new ScreenFactory(17));
}
