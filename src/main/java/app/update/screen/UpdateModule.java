/*
 * Holds one Lazy built from ScreenFactory(22); its value is created on first access and then
 * reused.
 */
package app.update.screen;

import app.screens.ScreenFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UpdateModule {

    public static final Lazy updateProvider = LazyKt.lazy(new ScreenFactory(22));

}
