// Calls material's IconButton for the IconButtonView facade (Material.kt).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonCalls {
    private IconButtonCalls() {}

    /**
     * Takes no interaction source, unlike IconButton; null is passed.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material.IconButtonKt.IconButton(onClick, modifier, enabled, null, content, composer, changed, defaults);
    }
}
