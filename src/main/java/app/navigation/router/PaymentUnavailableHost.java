/*
 * Exposes screen content built lazily from ScreenFactory(16) on first access.
 */
package app.navigation.router;

import app.screens.ScreenFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PaymentUnavailableHost {
    public static final Lazy content = LazyKt.lazy(new ScreenFactory(16));
}
