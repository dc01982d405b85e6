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

    /** a = the decoration-box half of TextFieldDefaults (see TextFieldDecorationsS10ui). */
    public static final TextFieldDecorationsS10ui a = new TextFieldDecorationsS10ui();

    /** g with the colours given as Compose Colors. */
    public static TextFieldColors g(Object textColor, Object disabledTextColor, Object backgroundColor, Object cursorColor,
            Object focusedIndicatorColor, Object unfocusedIndicatorColor, Object disabledIndicatorColor, Composer composer, int defaults) {
        return g(ColorPackingS10ui.packed(textColor), ColorPackingS10ui.packed(disabledTextColor), ColorPackingS10ui.packed(backgroundColor),
                ColorPackingS10ui.packed(cursorColor), ColorPackingS10ui.packed(focusedIndicatorColor),
                ColorPackingS10ui.packed(unfocusedIndicatorColor), ColorPackingS10ui.packed(disabledIndicatorColor), composer, defaults);
    }

    public static TextFieldColors g(long textColor, long disabledTextColor, long backgroundColor, long cursorColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, Composer composer, int defaults) {
        return (TextFieldColors) Lib.call(H.COLORS, TextFieldDefaults.INSTANCE, textColor, disabledTextColor, backgroundColor, cursorColor,
                0L, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, composer, 0, 0, 0, defaults | 0x1FFF10);
    }
}
