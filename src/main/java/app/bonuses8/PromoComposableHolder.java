/*
 * Holds one ComposableLambda, built at class load from the ActivatePromoContent singleton.
 */
package app.bonuses8;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PromoComposableHolder {
        public static final ComposableLambda promoComposable = n2.N2.b_2(ActivatePromoContent.instance, false, 1154508543);
}
