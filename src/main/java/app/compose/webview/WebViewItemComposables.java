package app.compose.webview;

import app.compose.lambda.ComposableLambda;

public abstract class WebViewItemComposables {
    public static final ComposableLambda composable;

    static {
        WebViewItemScreen webViewItemScreen = WebViewItemScreen.INSTANCE;
        // Built once at class load and shared; wraps the WebViewItemScreen singleton.
        composable = new ComposableLambda(webViewItemScreen, false, 186230346);
    }
}
