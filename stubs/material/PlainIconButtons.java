// Stands in for the material IconButton under the name the code uses for it; the code drops the
// interaction source (always the default, as its mask says), $changed and $default are passed through.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlainIconButtons {
    private PlainIconButtons() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void plainIconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material.IconButtonKt.IconButton(onClick, modifier, enabled, null, content, composer, changed, defaults);
    }
}
