/*
 * Builds two ComposableLambda instances once, at class load, from ItemButtonLambda's item and
 * button content.
 */
package camera;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda primaryLambda = n2.N2.b_2(ItemButtonLambda.Companion.getItem(), false, -840023394);
    public static final ComposableLambda secondaryLambda = n2.N2.b_2(ItemButtonLambda.Companion.getButton(), false, -241314612);
}
