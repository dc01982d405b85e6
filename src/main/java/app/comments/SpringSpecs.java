/*
 * Holds one shared composable lambda, built once from a price content singleton.
 */
package app.comments;

public abstract class SpringSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultSpec = n2.N2.b_2(PriceContent.offerPriceInstance, false, -1218985714);
}
