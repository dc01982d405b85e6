// Stands in for the material ButtonDefaults.buttonColors and ButtonDefaults.elevation under the names the
// code uses for them here: the same calls as d2.f1_2.a and d2.f1_2.b.
package material;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

public class ButtonStyles {
    protected ButtonStyles() {}

    public static ButtonColors colors(long backgroundColor, long contentColor, long disabledBackgroundColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return d2.f1_2.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, changed, defaults);
    }

    public static ButtonElevation elevation(float defaultElevation, float pressedElevation, float disabledElevation,
            float hoveredElevation, float focusedElevation, Composer composer, int changed, int defaults) {
        return d2.f1_2.b(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation, composer,
                changed, defaults);
    }
}
