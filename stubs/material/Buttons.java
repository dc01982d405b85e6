// Stands in for the material Button and FloatingActionButtonDefaults.elevation under the names the code
// uses for them here: the same calls as app.pipeline2.e2_2.b and e2_2.w, $changed and $default passed through.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class Buttons {
    protected Buttons() {}

    @SuppressWarnings("rawtypes")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Shape shape,
            BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        app.pipeline2.e2_2.b(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding, content, composer,
                changed, defaults);
    }

    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused) */
    public static Object iconColors(float defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation,
            Composer composer, int changed, int defaults) {
        return app.pipeline2.e2_2.w(defaultElevation, pressedElevation, hoveredElevation, focusedElevation, composer, changed, defaults);
    }

    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused) */
    public static Object floatingElevation(float defaultElevation, float pressedElevation, float hoveredElevation,
            float focusedElevation, Composer composer, int changed, int defaults) {
        return app.pipeline2.e2_2.w(defaultElevation, pressedElevation, hoveredElevation, focusedElevation, composer, changed, defaults);
    }
}
