/*
 * Holds a cached composable lambda that wraps the shared close toolbar icon.
 */
package app.ui.screen;

public abstract class CloseIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda CLOSE_ICON_SLOT = n2.N2.b_2(ToolbarIcon.CLOSE_ICON, false, 2002463849);
}
