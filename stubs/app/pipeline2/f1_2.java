// Stand-in for the R8-renamed material ButtonDefaults (app.pipeline2.f1_2): a = ContentPadding,
// a(...) = buttonColors, b(...) = elevation. Hands on to the real ButtonDefaults.
package app.pipeline2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class f1_2 {
    private f1_2() {}

    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static final class H {
        static final MethodHandle COLORS = Lib.find(ButtonDefaults.class, "buttonColors", long.class, long.class, long.class,
                long.class, Composer.class, int.class, int.class);
        static final MethodHandle ELEVATION = Lib.find(ButtonDefaults.class, "elevation", float.class, float.class, float.class,
                float.class, float.class, Composer.class, int.class, int.class);
    }

    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor,
            Composer composer, int changed, int defaults) {
        return (ButtonColors) Lib.call(H.COLORS, ButtonDefaults.INSTANCE, backgroundColor, contentColor, disabledBackgroundColor,
                disabledContentColor, composer, changed, defaults);
    }

    public static ButtonElevation b(float defaultElevation, float pressedElevation, float disabledElevation, float hoveredElevation,
            float focusedElevation, Composer composer, int changed, int defaults) {
        return (ButtonElevation) Lib.call(H.ELEVATION, ButtonDefaults.INSTANCE, defaultElevation, pressedElevation, disabledElevation,
                hoveredElevation, focusedElevation, composer, changed, defaults);
    }
}
