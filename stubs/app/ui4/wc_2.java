// Stand-in for the R8-renamed foundation ImageKt (app.ui4.wc_2): b = Image(painter/vector/bitmap, ...), c = Image(painter, ...)
// without the alpha argument R8 dropped, d = Image(bitmap, ...) whose constant ContentScale.Crop and
// alpha R8 dropped. Hands on to the real Image.
package app.ui4;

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

    private static final class H {
        static final MethodHandle BITMAP = Lib.find(ImageKt.class, "Image", ImageBitmap.class, String.class, Modifier.class,
                Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class);
    }

    /** Image(image, ...) for a Painter, an ImageVector or an ImageBitmap */
    public static void b(Object image, String description, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        if (image instanceof ImageVector) {
            ImageKt.Image((ImageVector) image, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        } else if (image instanceof ImageBitmap) {
            Lib.call(H.BITMAP, image, description, modifier, alignment, contentScale, alpha, colorFilter, 1, composer, changed,
                    defaults | 128);
        } else {
            ImageKt.Image((Painter) image, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        }
    }

    public static void c(Painter painter, String description, Modifier modifier, Alignment alignment, ColorFilter colorFilter,
            Composer composer, int changed, int defaults) {
        // The alpha is fixed at 1f, which matches Image's own default alpha, so this form cannot
        // draw the painter semi-transparent.
        ImageKt.Image(painter, description, modifier, alignment, null, 1f, colorFilter, composer, changed, defaults);
    }

    /**
     * The content scale is fixed at ContentScale.Crop here, whereas the library's bitmap Image
     * defaults to ContentScale.Fit when no scale is given.
     */
    public static void d(ImageBitmap bitmap, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        Lib.call(H.BITMAP, bitmap, description, modifier, null, ContentScale.Companion.getCrop(), 1f, null, 1, composer,
                changed, defaults);
    }
}
