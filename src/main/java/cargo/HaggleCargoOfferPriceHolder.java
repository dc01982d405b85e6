package cargo;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "HaggleCargoOfferPriceScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.order13.store.OrderFlowStore).
 */
public abstract class HaggleCargoOfferPriceHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(app.order13.store.OrderFlowStore.class), false, -57_913_402);
}
