// Stands in for the material FloatingActionButton under the name the code uses for it; the code drops
// the interaction source (always the default, as its mask says), $changed and $default are passed through.
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import obfcompose.Lib;

public final class TintedIconButtons {
    private TintedIconButtons() {}

    private static final class H {
        static final MethodHandle FAB = Lib.find(androidx.compose.material.FloatingActionButtonKt.class, "FloatingActionButton",
                Function0.class, Modifier.class, MutableInteractionSource.class, Shape.class, long.class, long.class,
                FloatingActionButtonElevation.class, Function2.class, Composer.class, int.class, int.class);
    }

    public static void tintedIconButton(Object onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        Lib.call(H.FAB, onClick, modifier, null, shape, backgroundColor, contentColor, elevation, content, composer, changed, defaults);
    }
}
