package jalmetro;

import lambdas.ComposableLambda;

/**
 * Holds the composable wrapping JalmeTroScreen.INSTANCE, built once at class
 * initialization.
 */
public abstract class JalmeTroStore {
    public static final ComposableLambda store;

    static {
        ComposableLambda composableLambda = new ComposableLambda(JalmeTroScreen.INSTANCE, false, 1943244229);
        store = composableLambda;
    }
}
