/*
 * Holds two composable lambdas built once at class initialization: StartSpring wraps
 * paymentTitleItem and EndSpring wraps backIconItem.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RangeSprings {
    public static final ComposableLambda EndSpring;
    public static final ComposableLambda StartSpring;

    static {
        StartSpring = n2.N2.b_2(ProfileActionContent.paymentTitleItem, false, -514115309);
        EndSpring = n2.N2.b_2(ProfileActionContent.backIconItem, false, 166739223);
    }
}
