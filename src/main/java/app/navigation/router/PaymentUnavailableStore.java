/*
 * View model type whose constructor passes state, reducer and interactor unchanged to
 * BaseViewModel, plus a static composable wrapping PaymentUnavailableScreen.INSTANCE built once at
 * class initialization.
 */
package app.navigation.router;

import androidx.compose.runtime.internal.ComposableLambda;

public class PaymentUnavailableStore extends app.events3.BaseViewModel {
    public PaymentUnavailableStore(app.state.BaseState state, app.ui5.AddressListView reducer, app.events3.AddressStore interactor) {
        super(state, reducer, interactor);
    }

    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = n2.N2.b_2(PaymentUnavailableScreen.INSTANCE, false, -1340675734);
        store = composableLambda;
    }
}
