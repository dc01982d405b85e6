package app.navigation.router;

import lambdas.ComposableLambda;

/**
 * Holds the composable wrapping PaymentUnavailableScreen.INSTANCE, built once at class
 * initialization.
 */
public abstract class PaymentUnavailableStore {
    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = new ComposableLambda(PaymentUnavailableScreen.INSTANCE, false, -1340675734);
        store = composableLambda;
    }
}
