/*
 * Holds one value, built lazily by a StateSupplier on first access.
 */
package app.bonuses8;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sheet3.StateSupplier;

public abstract class ActivatePromoDefaults {
    public static final Lazy lazyPromo = LazyKt.lazy(new StateSupplier(12));
}
