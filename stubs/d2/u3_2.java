// Stand-in for the R8-renamed material IconKt (d2.u3_2): a and b = Icon(image, description, modifier,
// tint), the image being a Painter, an ImageVector or an ImageBitmap. Hands on to the real Icon.
// Delegates to app.pipeline2.u3_2, the one copy of this stand-in.
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class u3_2 {
    private u3_2() {}

    public static void a(Object image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        app.pipeline2.u3_2.a(image, description, modifier, tint, composer, changed, defaults);
    }

    public static void b(Object image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        app.pipeline2.u3_2.b(image, description, modifier, tint, composer, changed, defaults);
    }
}
