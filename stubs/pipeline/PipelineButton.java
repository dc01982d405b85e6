// Stands in for Compose material's Scaffold (PipelineButton.render)
// in its compiled form, under the name the payment picker calls it by.
// Scaffold's compiled call lacks drawerGesturesEnabled and drawerShape (R8 dropped the constant
// arguments): both are passed as defaulted, the other $default bits are moved to their places, and
// the $changed bits are left uncertain so that the scaffold compares its arguments itself.
package pipeline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import obfcompose.Lib;

public final class PipelineButton {
    private PipelineButton() {}

    private static final class H {
        static final MethodHandle SCAFFOLD = Lib.find(androidx.compose.material.ScaffoldKt.class, "Scaffold", Modifier.class,
                androidx.compose.material.ScaffoldState.class, Function2.class, Function2.class, Function3.class, Function2.class,
                int.class, boolean.class, Function3.class, boolean.class, Shape.class, float.class, long.class, long.class,
                long.class, long.class, long.class, Function3.class, Composer.class, int.class, int.class, int.class);
    }

    public static void render(Modifier modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            Object drawerContent, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, Object content, Composer composer,
            int changed, int defaults) {
        // bits 0-8 keep their places; 9-14 move up by two; content (15) is never defaulted
        int moved = (defaults & 0x1ff) | ((defaults & 0x7e00) << 2) | (1 << 9) | (1 << 10);
        Lib.call(H.SCAFFOLD, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, true, null, drawerElevation,
                drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer,
                changed & 1, 0, moved);
    }
}
