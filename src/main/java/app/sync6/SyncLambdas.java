/*
 * Wraps NoLeaveButton.instance in one static ComposableLambda through n2.N2.b_2 with a fixed
 * integer.
 */
package app.sync6;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SyncLambdas {
    public static final ComposableLambda lambda;

    static {
        lambda = n2.N2.b_2(NoLeaveButton.instance, false, -343108394);
    }
}
