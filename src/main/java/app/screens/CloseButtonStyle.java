/*
 * Wraps the single CloseButtonContent instance once, at class initialisation, into the shared
 * closeStyle composable lambda.
 */
package app.screens;

public abstract class CloseButtonStyle {
    public static final androidx.compose.runtime.internal.ComposableLambda closeStyle;

    static {
        CloseButtonContent content = CloseButtonContent.INSTANCE;
        closeStyle = n2.N2.b_2(content, false, -1517172498);
    }
}
