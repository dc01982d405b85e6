/*
 * Holds one shared composable lambda, built once from the location button content singleton.
 */
package galtador;

public abstract class SharedFlowKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultKey = n2.N2.b_2(LocationButtonContent.instance, false, 854473038);
}
