package app.order12;

import app.compose.ComposableLambda;

public abstract class OrderScreenHolder {
    /**
     * Wraps the shared OrderContent.INSTANCE; the numeric key is passed unchanged.
     */
    public static final ComposableLambda screenOptions = new ComposableLambda(OrderContent.INSTANCE, false, -2018930914);
}
