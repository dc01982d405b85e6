// Stands in for Compose's painterResource(id), reached with its changed flags under the name the code uses for it here: the same call as
// app.ui4.zd_2.
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconResources {
    private IconResources() {}

    public static Painter painter(int id, Composer composer, int changed) { return zd_2.d(id, composer, changed); }
}
