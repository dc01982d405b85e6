/*
 * View model type whose constructor passes state, reducer and interactor unchanged to
 * BaseViewModel.
 */
package jalmetro;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the composable wrapping JalmeTroScreen.INSTANCE, built once at class
 * initialization.
 */
public class JalmeTroStore extends app.events3.BaseViewModel {
    public JalmeTroStore(app.state.BaseState state, app.ui5.AddressListView reducer, app.events3.AddressStore interactor) {
        super(state, reducer, interactor);
    }

    /**
     * Final and assigned only in the static block below, so every reader sees the same composable.
     */
    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = n2.N2.b_2(JalmeTroScreen.INSTANCE, false, 1943244229);
        store = composableLambda;
    }
}
