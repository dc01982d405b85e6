// Stands in for the material CircularProgressIndicator (indeterminate) under the name the code uses for
// it, $changed and $default passed through.
package app.pipeline2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    private static final class H {
        static final MethodHandle CIRCULAR = Lib.find(androidx.compose.material.ProgressIndicatorKt.class, "CircularProgressIndicator",
                Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
    }

    public static void indicator(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Lib.call(H.CIRCULAR, modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }
}
