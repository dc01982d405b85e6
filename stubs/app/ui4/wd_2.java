// Stand-in for the R8-renamed PainterResources_androidKt (app.ui4.wd_2): c = painterResource(id), which reads vector
// and bitmap drawables alike (the callers pass both).
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class wd_2 {
    private wd_2() {}

    public static Painter c(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
