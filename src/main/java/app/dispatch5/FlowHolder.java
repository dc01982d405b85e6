/*
 * Builds a ComposableLambda once at class load by passing the order-active content, false and a
 * fixed integer key to n2.N2.b_2.
 */
package app.dispatch5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FlowHolder {
    public static final ComposableLambda composable;

    static {
        Object lambdaContent = OrderActiveContentKt.getOrderActiveContent();
        int i = 1180659587;
        composable = n2.N2.b_2(lambdaContent, false, i);
    }
}
