/*
 * Holds one ComposableLambda, built once when the class initializes by passing the
 * CloseButtonContent singleton and false to n2.N2.b_2.
 */
package app.compose.history;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HistoryComposables {
    public static final ComposableLambda composable;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.INSTANCE;
        composable = n2.N2.b_2(closeButtonContent, false, 249062728);
    }
}
