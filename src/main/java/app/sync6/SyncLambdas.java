package app.sync6;

import app.compose.ComposableLambda;

/**
 * One ComposableLambda for NoLeaveButton, created at class load and shared.
 */
public abstract class SyncLambdas {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambda(NoLeaveButton.instance, false, -343108394);
    }
}
