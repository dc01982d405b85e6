package bonuses;

import app.sheet3.StateSupplier;
import ff0.p_2;

public abstract class ReferralLazyHolder {
    /**
     * Built once at class load from StateSupplier(2). ReferralState passes 3 through 8 to the same
     * factory.
     */
    public static final p_2 lazyViewModelFactory = ff0.a_2.d(new StateSupplier(2));
}
