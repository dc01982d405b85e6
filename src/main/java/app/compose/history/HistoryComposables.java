package app.compose.history;

import app.compose.lambda.ComposableLambda;

public abstract class HistoryComposables {
    public static final ComposableLambda composable;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.instance;
        // Built once at class load and shared; wraps CloseButtonContent.instance.
        composable = new ComposableLambda(closeButtonContent, false, 249062728);
    }
}
