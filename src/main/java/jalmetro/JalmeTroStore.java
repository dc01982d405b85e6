package jalmetro;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the composable wrapping JalmeTroScreen.INSTANCE, built once at class
 * initialization.
 */
public abstract class JalmeTroStore {
    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = n2.N2.b_2(JalmeTroScreen.INSTANCE, false, 1943244229);
        store = composableLambda;
    }
}
