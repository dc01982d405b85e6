// Stand-in for the R8-renamed material IconKt (app.pipeline2.u3_2): a and b = Icon(image, description, modifier,
// tint), the image being a Painter, an ImageVector or an ImageBitmap. Hands on to the real Icon.
package app.pipeline2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class u3_2 {
    private u3_2() {}

    private static final class H {
        static final MethodHandle PAINTER = icon(Painter.class);
        static final MethodHandle VECTOR = icon(ImageVector.class);
        static final MethodHandle BITMAP = icon(ImageBitmap.class);

        private static MethodHandle icon(Class<?> image) {
            return Lib.find(androidx.compose.material.IconKt.class, "Icon", image, String.class, Modifier.class, long.class,
                    Composer.class, int.class, int.class);
        }
    }

    public static void a(Object image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MethodHandle h = image instanceof ImageVector ? H.VECTOR : image instanceof ImageBitmap ? H.BITMAP : H.PAINTER;
        Lib.call(h, image, description, modifier, tint, composer, changed, defaults);
    }

    /** b with the tint given as a Compose Color. */
    public static void b(Object image, String description, Modifier modifier, Object tint, Composer composer, int changed, int defaults) {
        a(image, description, modifier, ColorPacking.packed(tint), composer, changed, defaults);
    }

    public static void b(Object image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        a(image, description, modifier, tint, composer, changed, defaults);
    }
}
