// Stand-in for the R8-renamed VectorPainterKt (package e3): c = rememberVectorPainter(ImageVector).
package e3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class b_2 {
    private b_2() {}

    public static VectorPainter c(ImageVector image, Composer composer) {
        // Always passes changed bits 0, so Compose compares the image itself on recomposition.
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
