/*
 * One lazily initialized screen value, produced by a ScreenFactory constructed with 27.
 */
package app.compose.preview;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.screens2.ScreenFactory;

public abstract class MainComposables {
    public static final Lazy screen = LazyKt.lazy(new ScreenFactory(27));
}
