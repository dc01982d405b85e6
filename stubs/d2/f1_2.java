// Stand-in for the R8-renamed material ButtonDefaults (d2.f1_2): a = ContentPadding,
// a(...) = buttonColors, b(...) = elevation. Hands on to the real ButtonDefaults.
// Delegates to app.pipeline2.f1_2, the one copy of this stand-in.
package d2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class f1_2 {
    private f1_2() {}

    public static final PaddingValues a = app.pipeline2.f1_2.a;

    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return app.pipeline2.f1_2.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, changed, defaults);
    }

    public static ButtonElevation b(float defaultElevation, float pressedElevation, float disabledElevation, float hoveredElevation, float focusedElevation, Composer composer, int changed, int defaults) {
        return app.pipeline2.f1_2.b(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation, composer, changed, defaults);
    }
}
