package app.ui;

import n2.b_2;

/**
 * addLambda wraps QuantityIcon.ANIMATED, not IconComposable.addIcon. Both fields are set once in
 * the static block.
 */
public abstract class LambdaSingletonsB {
    public static final b_2 addLambda;

    public static final b_2 commentLambda;

    static {
        commentLambda = new b_2(
            IconComposable.commentIcon,
            false,
            -1145358701
        );
        addLambda = new b_2(
                QuantityIcon.ANIMATED,
                false,
                -1788671273
        );
    }
}
