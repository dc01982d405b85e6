// Stand-in for the R8-renamed AlphaKt (app.ui4.dc_2): b = alpha(modifier, alpha).
package app.ui4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class dc_2 {
    private dc_2() {}

    public static Modifier b(Modifier modifier, float alpha) { return AlphaKt.alpha(modifier, alpha); }
}
