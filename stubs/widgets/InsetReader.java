// Reads the window insets through the compiled composables for widgets.InsetHeights.
package widgets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class InsetReader {
    private InsetReader() {}

    /** The bottom inset of the navigation (or status) bars, in dp. */
    public static float bottom(boolean navigation, Composer composer) {
        WindowInsets insets = navigation
                ? WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)
                : WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return insets.getBottom(density) / density.getDensity();
    }
}
