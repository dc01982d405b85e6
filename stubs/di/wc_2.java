// Stand-in for the R8-renamed foundation ImageKt (di.wc_2): b = Image(painter/vector/bitmap, ...), c = Image(painter, ...)
// without the alpha argument R8 dropped, d = Image(bitmap, ...) whose constant ContentScale.Crop and
// alpha R8 dropped. Hands on to the real Image.
// Delegates to app.ui4.wc_2, the one copy of this stand-in.
package di;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class wc_2 {
    private wc_2() {}

    public static void b(Object image, String description, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        app.ui4.wc_2.b(image, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void c(Painter painter, String description, Modifier modifier, Alignment alignment, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        app.ui4.wc_2.c(painter, description, modifier, alignment, colorFilter, composer, changed, defaults);
    }

    public static void d(ImageBitmap bitmap, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        app.ui4.wc_2.d(bitmap, description, modifier, composer, changed, defaults);
    }
}
