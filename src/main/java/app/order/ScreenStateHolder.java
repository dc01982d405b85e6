/*
 * Wraps the HistoryScreenRenderer singleton once, at class load, into a shared ComposableLambda
 * via n2.N2.b_2.
 */
package app.order;

public abstract class ScreenStateHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda store;

    static {
        HistoryScreenRenderer instance = HistoryScreenRenderer.instance;
        store = n2.N2.b_2(instance, false, -2126646223);
    }
}
