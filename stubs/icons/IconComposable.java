// Stands in for material's Icon(painter, contentDescription, modifier, tint) under the name the code uses: hands on to d2.u3_2.
package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconComposable {
    private IconComposable() {
    }

    public static void Icon(Object painter, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        d2.u3_2.a(painter, description, modifier, tint, composer, changed, defaults);
    }

    public static void show(Object painter, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        d2.u3_2.a(painter, description, modifier, tint, composer, changed, defaults);
    }
}
