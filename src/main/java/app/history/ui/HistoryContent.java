/*
 * Holds the composable lambda built by n2.N2.b_2 around HistoryComposable.INSTANCE.
 */
package app.history.ui;

public abstract class HistoryContent {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = n2.N2.b_2(HistoryComposable.INSTANCE, false, -985395785);
}
