// Stand-in for the R8-renamed ClipKt (di.ec_2): b = clip(modifier, shape).
// Delegates to app.ui4.ec_2, the one copy of this stand-in.
package di;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ec_2 {
    private ec_2() {}

    public static Modifier b(Modifier modifier, Shape shape) {
        return app.ui4.ec_2.b(modifier, shape);
    }
}
