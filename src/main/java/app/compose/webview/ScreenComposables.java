/*
 * One lazily initialized screen value, produced by a ScreenFactory constructed with 24.
 */
package app.compose.webview;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.screens2.ScreenFactory;

public abstract class ScreenComposables {
    public static final Lazy screen = LazyKt.lazy(new ScreenFactory(24));
}
