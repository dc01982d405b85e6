/*
 * Exposes screen content built lazily from ScreenFactory(17) on first access.
 */
package app.navigation.dependencies;

import app.screens.ScreenFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class QrScannerHost {
    public static final Lazy content = LazyKt.lazy(new ScreenFactory(17));
}
