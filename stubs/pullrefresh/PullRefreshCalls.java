// Calls material's pull-to-refresh composables (rememberPullRefreshState, PullRefreshIndicator) and
// BasicText, whose JVM names are mangled, for the facades in PullRefresh.kt.
package pullrefresh;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import obfcompose.Lib;

/**
 * Each call goes through a method handle looked up once, when H first loads.
 */
public final class PullRefreshCalls {
    private PullRefreshCalls() {}

    private static final class H {
        static final MethodHandle REMEMBER = Lib.find(androidx.compose.material.pullrefresh.PullRefreshStateKt.class,
                "rememberPullRefreshState", boolean.class, Function0.class, float.class, float.class, Composer.class, int.class, int.class);
        static final MethodHandle INDICATOR = Lib.find(androidx.compose.material.pullrefresh.PullRefreshIndicatorKt.class,
                "PullRefreshIndicator", boolean.class, PullRefreshState.class, Modifier.class, long.class, long.class, boolean.class,
                Composer.class, int.class, int.class);
        static final MethodHandle BASIC_TEXT = Lib.find(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-RWo7tUw",
                AnnotatedString.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
                java.util.Map.class, ColorProducer.class, Composer.class, int.class, int.class);
    }

    public static PullRefreshState remember(boolean refreshing, Function0 onRefresh, Composer composer, int changed) {
        // Mask 12 marks both 0f floats defaulted, so callers never set the refresh threshold or
        // offset.
        return (PullRefreshState) Lib.call(H.REMEMBER, refreshing, onRefresh, 0f, 0f, composer, changed, 12);
    }

    public static void indicator(boolean refreshing, PullRefreshState state, Modifier modifier, long backgroundColor, long contentColor,
            Composer composer, int changed, int defaults) {
        // Scale is always passed false here, so callers of this stub cannot enable it.
        Lib.call(H.INDICATOR, refreshing, state, modifier, backgroundColor, contentColor, false, composer, changed, defaults);
    }

    public static void basicText(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, ColorProducer color, Composer composer,
            int changed, int defaults) {
        Lib.call(H.BASIC_TEXT, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color,
                composer, changed, defaults);
    }
}
