// Stand-in for the R8-renamed ClipKt (app.ui4.ec_2): b = clip(modifier, shape).
package app.ui4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ec_2 {
    private ec_2() {}

    public static Modifier b(Modifier modifier, Shape shape) { return ClipKt.clip(modifier, shape); }
}
