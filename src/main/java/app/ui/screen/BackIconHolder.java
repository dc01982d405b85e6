/*
 * Holds a cached composable lambda that wraps the shared back-arrow toolbar icon.
 */
package app.ui.screen;

public abstract class BackIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda BACK_ICON_SLOT = n2.N2.b_2(ToolbarIcon.BACK_ICON, false, -1802962948);
}
