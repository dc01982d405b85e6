// Stands in for androidx.core's ColorUtils under the name R8 gave it (colors.Colors): withAlpha is
// setAlphaComponent, handed on to it.
package colors;

import androidx.core.graphics.ColorUtils;

public final class Colors {
    private Colors() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
