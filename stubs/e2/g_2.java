// Stand-in for e2.g_2, R8's name for material's PullRefreshIndicatorKt: a(refreshing, state, modifier, backgroundColor,
// contentColor, composer, changed). R8 dropped the constant scale argument (false) and the defaults mask; a
// background of 0 stands for the default surface colour. Hands on to the real composable.
package e2;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class g_2 {
    private g_2() {}

    private static final class H {
        static final MethodHandle INDICATOR = Lib.find(androidx.compose.material.pullrefresh.PullRefreshIndicatorKt.class,
                "PullRefreshIndicator", boolean.class, PullRefreshState.class, Modifier.class, long.class, long.class, boolean.class,
                Composer.class, int.class, int.class);
    }

    public static void a(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor, Object contentColor,
            Composer composer, int changed) {
        // bit 3 = background colour left to its default when none is given
        int defaults = backgroundColor == 0L ? 8 : 0;
        Lib.call(H.INDICATOR, refreshing, state, modifier, backgroundColor, d2.ColorArgs.packedColor(contentColor), false, composer,
                changed, defaults);
    }
}
