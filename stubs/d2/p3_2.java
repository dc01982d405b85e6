// Stand-in for d2.p3_2, R8's name for material's FloatingActionButton under another package: the same as
// app.pipeline2.p3_2.
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class p3_2 {
    private p3_2() {}

    public static void a(Object onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        app.pipeline2.p3_2.a(onClick, modifier, shape, backgroundColor, contentColor, elevation, content, composer, changed, defaults);
    }
}
