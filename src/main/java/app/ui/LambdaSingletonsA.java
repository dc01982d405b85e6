package app.ui;

import n2.b_2;

/**
 * Static wrappers for the decrease and increase icons, each created once at class load.
 */
public abstract class LambdaSingletonsA {
    public static final b_2 firstLambda = new b_2(
        QuantityIcon.DECREASE,
        false,
        388519664
    );

    public static final b_2 secondLambda = new b_2(
        QuantityIcon.INCREASE,
        false,
        604105191
    );
}
