// Stand-in for the R8-renamed VectorResources_androidKt (app.ui4.wd_2): c = ImageVector.vectorResource(id).
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class wd_2 {
    private wd_2() {}

    public static ImageVector c(int id, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
