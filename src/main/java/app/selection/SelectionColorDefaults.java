/*
 * Provides a static composition local defaulting to RideType.colorsDefault, plus default selection
 * colors whose background is derived from the handle color.
 */
package app.selection;
import androidx.compose.runtime.Q2;

public abstract class SelectionColorDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultTheme = androidx.compose.runtime.Q2.staticLocal(RideType.colorsDefault);
    public static final SelectionColors defaultColors;

    static {
        long d = y2.g0_2.d(4282550004L);
        defaultColors = new SelectionColors(d, y2.ColorOps.b(d, 0.4F));
    }
}
