/*
 * One lazily initialized value, produced by a ScreenFactory constructed with 25.
 */
package app.flow8;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.screens2.ScreenFactory;

public abstract class LoadingComposables {
    public static final Lazy loading = LazyKt.lazy(new ScreenFactory(25));
}
