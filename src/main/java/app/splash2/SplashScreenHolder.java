/*
 * Wraps SplashScreenContent in a ComposableLambda once, at class initialization, with a fixed key,
 * so every caller shares that composable.
 */
package app.splash2;

public abstract class SplashScreenHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        SplashScreenContent composableFunction = SplashScreenContent.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = n2.N2.b_2(composableFunction, false, -1672841835);
        composable = composableLambda;
    }
}
