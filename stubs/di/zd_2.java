// Stand-in for the R8-renamed PainterResources_androidKt (di.zd_2): d = painterResource(id).
// Delegates to app.ui4.zd_2, the one copy of this stand-in.
package di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class zd_2 {
    private zd_2() {}

    public static Painter d(int id, Composer composer, int changed) {
        return app.ui4.zd_2.d(id, composer, changed);
    }
}
