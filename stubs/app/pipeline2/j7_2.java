// Stand-in for the R8-renamed material TextFieldDefaults (app.pipeline2.j7_2): g = textFieldColors(textColor,
// disabledTextColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
// disabledIndicatorColor); R8 dropped the other colours, which take their defaults (the mask says so).
package app.pipeline2;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class j7_2 {
    private j7_2() {}

    private static final class H {
        static final MethodHandle COLORS = Lib.find(TextFieldDefaults.class, "textFieldColors", long.class, long.class, long.class,
                long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, Composer.class, int.class,
                int.class, int.class, int.class);
    }

    /** a = the decoration-box half of TextFieldDefaults (see TextFieldDecorations). */
    public static final TextFieldDecorations a = new TextFieldDecorations();

    /** g with the colours given as Compose Colors. */
    public static TextFieldColors g(Object textColor, Object disabledTextColor, Object backgroundColor, Object cursorColor,
            Object focusedIndicatorColor, Object unfocusedIndicatorColor, Object disabledIndicatorColor, Composer composer, int defaults) {
        return g(ColorPacking.packed(textColor), ColorPacking.packed(disabledTextColor), ColorPacking.packed(backgroundColor),
                ColorPacking.packed(cursorColor), ColorPacking.packed(focusedIndicatorColor),
                ColorPacking.packed(unfocusedIndicatorColor), ColorPacking.packed(disabledIndicatorColor), composer, defaults);
    }

    public static TextFieldColors g(long textColor, long disabledTextColor, long backgroundColor, long cursorColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, Composer composer, int defaults) {
        // Only seven colours can be chosen here. Mask bits 0x1FFF10 force errorCursorColor and
        // every colour after disabledIndicatorColor to their defaults, so the zeros passed for
        // them are never read. The change flags are all 0, so Compose compares every argument.
        return (TextFieldColors) Lib.call(H.COLORS, TextFieldDefaults.INSTANCE, textColor, disabledTextColor, backgroundColor, cursorColor,
                0L, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, composer, 0, 0, 0, defaults | 0x1FFF10);
    }
}
