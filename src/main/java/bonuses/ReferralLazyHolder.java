/*
 * Keeps one static Lazy, built from StateSupplier(2), shared by the whole process.
 */
package bonuses;

import app.sheet3.StateSupplier;
import kotlin.Lazy;

public abstract class ReferralLazyHolder {
    public static final Lazy lazyViewModelFactory = ff0.a_2.d(new StateSupplier(2));
}
