/*
 * Holds two shared ComposableLambda values built when the class is initialised, one from
 * QuantityIcon.decreaseIcon and one from QuantityIcon.increaseIcon.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaSingletonsA {
    public static final ComposableLambda firstLambda = n2.N2.b_2(
        QuantityIcon.decreaseIcon,
        false,
        388519664
    );

    public static final ComposableLambda secondLambda = n2.N2.b_2(
        QuantityIcon.increaseIcon,
        false,
        604105191
    );
}
