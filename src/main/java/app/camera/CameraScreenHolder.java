/*
 * Wraps CameraScreenContent in a ComposableLambda once, at class initialization, with a fixed key,
 * so all callers share that one composable.
 */
package app.camera;

public abstract class CameraScreenHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        CameraScreenContent composableFunction = CameraScreenContent.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = n2.N2.b_2(composableFunction, false, -70166953);
        composable = composableLambda;
    }
}
