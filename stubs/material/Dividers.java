// Stands in for material Divider (the compiled form: arguments, Composer, changed flags, defaults mask)
// under the names the code uses for it; hands on to d2.e2_2.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Dividers {
    public static final Dividers instance = new Dividers();

    private Dividers() {}

    /** Divider(modifier, color, thickness, startIndent); defaults bit 1 color, 2 thickness, 3 startIndent. */
    public static void horizontal(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        d2.e2_2.e(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        d2.e2_2.e(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    /** A horizontal divider given (modifier, thickness, color); defaults bit 1 thickness, 2 color. */
    public void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        int mask = defaults & 1;
        if ((defaults & 2) != 0) mask |= 4;
        if ((defaults & 4) != 0) mask |= 2;
        d2.e2_2.e(modifier, color, thickness, 0f, composer, 0, mask | 8);
    }
}
