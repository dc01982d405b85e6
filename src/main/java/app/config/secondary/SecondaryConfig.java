/*
 * Holds one shared ComposableLambda, built at class initialization from OrderRoute.INSTANCE with a
 * fixed integer key.
 */
package app.config.secondary;

public abstract class SecondaryConfig {
    public static final androidx.compose.runtime.internal.ComposableLambda settings = n2.N2.b_2(OrderRoute.INSTANCE, false, -932285780);
}
