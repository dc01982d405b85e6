/*
 * Holds one ComposableLambda, built once when the class initializes by passing the
 * WebViewItemScreenWithState singleton and false to n2.N2.b_2.
 */
package app.compose.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda composable;

    static {
        WebViewItemScreenWithState webViewItemScreenWithState = WebViewItemScreenWithState.INSTANCE;
        composable = n2.N2.b_2(webViewItemScreenWithState, false, -1452619078);
    }
}
