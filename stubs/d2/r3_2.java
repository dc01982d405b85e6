// Stand-in for d2.r3_2, R8's name for material's IconButton: a(onClick, modifier, enabled, content, composer, changed,
// defaults). R8 dropped the always-null interaction source; the defaults mask keeps its bit positions, so it is
// passed on as it is. Hands on to the real composable.
package d2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import obfcompose.Lib;

public final class r3_2 {
    private r3_2() {}

    private static final class H {
        static final MethodHandle ICON_BUTTON = Lib.find(androidx.compose.material.IconButtonKt.class, "IconButton",
                Function0.class, Modifier.class, boolean.class, MutableInteractionSource.class, Function2.class, Composer.class,
                int.class, int.class);
    }

    public static void a(Object onClick, Modifier modifier, boolean enabled, Object content, Composer composer, int changed, int defaults) {
        Lib.call(H.ICON_BUTTON, onClick, modifier, enabled, null, content, composer, changed, defaults | 8);
    }
}
