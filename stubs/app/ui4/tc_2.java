// Stand-in for R8-merged functions placed in app.ui4.tc_2: a = foundation's Canvas(modifier, onDraw) with R8's
// argument order (changed, composer, modifier, onDraw); c = a pixel size in Dp for the current density.
package app.ui4;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class tc_2 {
    private tc_2() {}

    @SuppressWarnings("unchecked")
    public static void a(int changed, Composer composer, Modifier modifier, Function1 onDraw) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static float c(int px, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return px / density.getDensity();
    }
}
