/*
 * Holds one ComposableLambda, created once at class load from EmptyComposable.INSTANCE.
 */
package app.bottomsheet;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONTENT = n2.N2.b_2(EmptyComposable.INSTANCE, false, 1194084326);
}
