package app.quantity;

import composable.ComposableLambda;

/**
 * Both lambdas are built once at class initialization and shared by all users.
 */
public abstract class TextStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        primary = new ComposableLambda(QuantityButtonContent.primaryContent, false, 387350239);
        secondary = new ComposableLambda(QuantityButtonContent.secondaryContent, false, 1738122646);
    }
}
