/*
 * Builds two composable lambdas once, at class initialization, from the quantity button's primary
 * and secondary content.
 */
package app.quantity;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        // Both are created with false and a fixed numeric key through N2.b_2.
        primary = n2.N2.b_2(QuantityButtonContent.primaryContent, false, 387350239);
        secondary = n2.N2.b_2(QuantityButtonContent.secondaryContent, false, 1738122646);
    }
}
