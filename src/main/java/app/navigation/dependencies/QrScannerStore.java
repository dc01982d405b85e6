/*
 * View model type whose constructor passes state, reducer and interactor unchanged to
 * BaseViewModel, plus a static composable wrapping QrScannerScreen.INSTANCE built once at class
 * initialization.
 */
package app.navigation.dependencies;

import androidx.compose.runtime.internal.ComposableLambda;

public class QrScannerStore extends app.events3.BaseViewModel {
    public QrScannerStore(app.state.BaseState state, app.ui5.AddressListView reducer, app.events3.AddressStore interactor) {
        super(state, reducer, interactor);
    }

    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = n2.N2.b_2(QrScannerScreen.INSTANCE, false, -1088340894);
        store = composableLambda;
    }
}
