// Stands in for Compose's painterResource(id) under the name the code uses for it here: the same call as
// app.ui4.zd_2.
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class DrawableResources {
    private DrawableResources() {}

    public static Painter painter(int id, Composer composer) { return zd_2.d(id, composer, 0); }
}
