package app.bonuses8;

import composition.ComposableLambda;

public abstract class PromoComposableHolder {
        /**
         * Wraps the shared ActivatePromoContent instance with key 1154508543.
         */
        public static final ComposableLambda promoComposable = new ComposableLambda(ActivatePromoContent.instance, false, 1154508543);
}
