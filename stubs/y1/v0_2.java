// Stand-in for the R8-renamed foundation BasicTextKt (y1.v0_2): a = BasicText(AnnotatedString, ...),
// c = BasicText(String, ...), handing on to the real composables.
package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import obfcompose.Lib;

/**
 * Finds each BasicText overload reflectively in the nested holder H, which Java initialises on
 * first use, then passes a call's arguments to it in their order through Lib.call.
 */
public final class v0_2 {
    private v0_2() {}

    private static final class H {
        static final MethodHandle ANNOTATED = Lib.find(androidx.compose.foundation.text.BasicTextKt.class, "BasicText",
                AnnotatedString.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class,
                int.class, java.util.Map.class, ColorProducer.class, Composer.class, int.class, int.class);
        static final MethodHandle PLAIN = Lib.find(androidx.compose.foundation.text.BasicTextKt.class, "BasicText",
                String.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class,
                int.class, ColorProducer.class, Composer.class, int.class, int.class);
    }

    public static void a(AnnotatedString text, Modifier modifier, TextStyle style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object color, Composer composer, int changed, int defaults) {
        Lib.call(H.ANNOTATED, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color,
                composer, changed, defaults);
    }

    public static void c(String text, Modifier modifier, TextStyle style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Object color, Composer composer, int changed, int defaults) {
        Lib.call(H.PLAIN, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, changed, defaults);
    }
}
