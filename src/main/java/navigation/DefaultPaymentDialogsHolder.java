package navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "DefaultPaymentDialogsScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.payment.state.PaymentDialogsStore).
 */
public abstract class DefaultPaymentDialogsHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(app.payment.state.PaymentDialogsStore.class), false, 471_992_083);
}
