package app.bonuses8;

import kotlin.Lazy;
import core.ResultKt;

import app.sheet3.StateSupplier;

public abstract class ActivatePromoDefaults {
    /**
     * Holds a Lazy built by ResultKt.lazy around StateSupplier variant 12.
     */
    public static final Lazy lazyPromo = ResultKt.lazy(new StateSupplier(12));
}
