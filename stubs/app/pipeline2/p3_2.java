// Stand-in for app.pipeline2.p3_2, R8's name for material's FloatingActionButton (FloatingActionButtonKt):
// a(onClick, modifier, shape, backgroundColor, contentColor, elevation, content, composer, changed, defaults).
// R8 dropped the always-null interaction source; the defaults mask keeps its bit positions, so it is passed on
// as it is. Hands on to the real composable.
package app.pipeline2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import obfcompose.Lib;

public final class p3_2 {
    private p3_2() {}

    private static final class H {
        static final MethodHandle FAB = Lib.find(androidx.compose.material.FloatingActionButtonKt.class, "FloatingActionButton",
                Function0.class, Modifier.class, MutableInteractionSource.class, Shape.class, long.class, long.class,
                FloatingActionButtonElevation.class, Function2.class, Composer.class, int.class, int.class);
    }

    public static void a(Object onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        Lib.call(H.FAB, onClick, modifier, null, shape, backgroundColor, contentColor, elevation, content, composer, changed, defaults);
    }
}
