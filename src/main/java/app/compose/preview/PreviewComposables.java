package app.compose.preview;

import app.compose.lambda.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda composable;

    static {
        WebViewItemScreenWithState webViewItemScreenWithState = WebViewItemScreenWithState.INSTANCE;
        // Built once at class load and shared; wraps the WebViewItemScreenWithState singleton.
        composable = new ComposableLambda(webViewItemScreenWithState, false, -1452619078);
    }
}
