package app.navigation.dependencies;

import lambdas.ComposableLambda;

/**
 * Holds the composable wrapping QrScannerScreen.INSTANCE, built once at class initialization.
 */
public abstract class QrScannerStore {
    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = new ComposableLambda(QrScannerScreen.INSTANCE, false, -1088340894);
        store = composableLambda;
    }
}
