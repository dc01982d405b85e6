// Stands in for Compose material's clickable Surface under the name the payment rows call it by;
// hands on to app.pipeline2.e2_2.l (the same Surface), passing $changed/$default through.
package pipeline;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClickableCard {
    private ClickableCard() {}

    public static void render(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            BorderStroke border, float elevation, MutableInteractionSource interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        app.pipeline2.e2_2.l(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content,
                composer, changed, defaults);
    }
}
