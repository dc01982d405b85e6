// Stand-in for the R8-renamed material ProgressIndicatorKt (d2.g5_2): a = CircularProgressIndicator(
// modifier, color, strokeWidth, backgroundColor, strokeCap).
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class g5_2 {
    private g5_2() {}

    private static final class H {
        static final MethodHandle CIRCULAR = Lib.find(androidx.compose.material.ProgressIndicatorKt.class, "CircularProgressIndicator",
                Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        Lib.call(H.CIRCULAR, modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }
}
