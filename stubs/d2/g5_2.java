// Stand-in for the R8-renamed material ProgressIndicatorKt (d2.g5_2): a = CircularProgressIndicator(
// modifier, color, strokeWidth, backgroundColor, strokeCap).
// Delegates to app.pipeline2.g5_2, the one copy of this stand-in.
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class g5_2 {
    private g5_2() {}

    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer, int changed, int defaults) {
        app.pipeline2.g5_2.a(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }
}
