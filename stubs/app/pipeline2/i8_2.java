// Stand-in for the R8-renamed holder of material's LocalShapes (app.pipeline2.i8_2.b); the real
// local is internal to Kotlin but public on the JVM, so it is handed on as it is.
package app.pipeline2;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i8_2 {
    private i8_2() {}

    public static final ProvidableCompositionLocal<Shapes> b = ShapesKt.getLocalShapes();
}
