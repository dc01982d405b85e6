package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * addLambda wraps QuantityIcon.overlayContent, not IconComposable.addIcon. Both fields are set once in
 * the static block.
 */
public abstract class LambdaSingletonsB {
    public static final ComposableLambda addLambda;

    public static final ComposableLambda commentLambda;

    static {
        commentLambda = n2.N2.b_2(
            IconComposable.commentIcon,
            false,
            -1145358701
        );
        addLambda = n2.N2.b_2(
                QuantityIcon.overlayContent,
                false,
                -1788671273
        );
    }
}
