/*
 * Holds one ComposableLambda, built once when the class initializes by passing the
 * WebViewItemScreen singleton and false to n2.N2.b_2.
 */
package app.compose.webview;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class WebViewItemComposables {
    public static final ComposableLambda composable;

    static {
        WebViewItemScreen webViewItemScreen = WebViewItemScreen.INSTANCE;
        composable = n2.N2.b_2(webViewItemScreen, false, 186230346);
    }
}
