// Stand-in for the R8-renamed PainterResources_androidKt under the name some screens reach it by (di.wd_2):
// c = painterResource(id).
package di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class wd_2 {
    private wd_2() {}

    public static Painter c(int id, Composer composer) {
        return app.ui4.wd_2.c(id, composer);
    }
}
