/*
 * Holds a single composable built once from the offer screen content lambda.
 */
package app.haggle.offer;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults {
    public static final ComposableLambda defaultConfig = n2.N2.b_2(OfferScreenContentKt.getOfferScreen(), false, 554992011);
}
