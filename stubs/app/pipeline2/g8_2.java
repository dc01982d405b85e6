// Stand-in for the R8-renamed material TextKt (app.pipeline2.g8_2): b = Text(String, ...), c = Text(AnnotatedString, ...)
// whose TextDecoration argument R8 dropped (always null). Hands on to the real material Text.
package app.pipeline2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import obfcompose.Lib;

public final class g8_2 {
    private g8_2() {}

    private static final class H {
        static final MethodHandle TEXT = Lib.find(androidx.compose.material.TextKt.class, "Text", String.class, Modifier.class,
                long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
                Composer.class, int.class, int.class, int.class);
        static final MethodHandle TEXT_ANNOTATED = Lib.find(androidx.compose.material.TextKt.class, "Text", AnnotatedString.class,
                Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, java.util.Map.class,
                Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Lib.call(H.TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // A null inlineContent becomes an empty map, which is also the real Text's default, since
        // the real parameter is a non-null Map.
        if (inlineContent == null) inlineContent = java.util.Collections.emptyMap();
        // No textDecoration can be given through this method: null is always passed in its place.
        Lib.call(H.TEXT_ANNOTATED, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
