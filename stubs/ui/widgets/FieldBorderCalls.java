// Stands in for material's TextFieldDefaults.outlinedTextFieldColors and TextFieldDefaults.BorderBox under
// the names the code uses for them (FieldBorders); R8 dropped the constant arguments (only the two border colours are
// given; the box is enabled and not in error). Hands on to the real composables.
package ui.widgets;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import obfcompose.Lib;

public final class FieldBorderCalls {

    private FieldBorderCalls() {}

    private static final class H {
        static final MethodHandle COLORS;
        static final MethodHandle BORDER;
        static {
            Class<?>[] colors = new Class<?>[25];
            for (int i = 0; i < 21; i++) colors[i] = long.class;
            colors[21] = Composer.class;
            for (int i = 22; i < 25; i++) colors[i] = int.class;
            Class<?>[] withLast = java.util.Arrays.copyOf(colors, 26);
            withLast[25] = int.class;
            COLORS = Lib.find(TextFieldDefaults.class, "outlinedTextFieldColors", withLast);
            BORDER = Lib.find(TextFieldDefaults.class, "BorderBox", boolean.class, boolean.class, InteractionSource.class,
                    TextFieldColors.class, Shape.class, float.class, float.class, Composer.class, int.class, int.class);
        }
    }

    /** outlinedTextFieldColors(focusedBorderColor, unfocusedBorderColor), the rest left to their defaults. */
    public static TextFieldColors colors(long focusedBorder, long unfocusedBorder, Composer composer, int defaults) {
        Object[] args = new Object[27];
        args[0] = TextFieldDefaults.INSTANCE;
        for (int i = 0; i < 21; i++) args[1 + i] = 0L;
        args[1 + 5] = focusedBorder;
        args[1 + 6] = unfocusedBorder;
        args[22] = composer;
        args[23] = 0;
        args[24] = 0;
        args[25] = 0;
        args[26] = defaults;
        return (TextFieldColors) Lib.call(H.COLORS, args);
    }

    public static void border(InteractionSource source, TextFieldColors colors, Shape shape, float focusedThickness,
            float unfocusedThickness, Composer composer, int changed, int defaults) {
        Lib.call(H.BORDER, TextFieldDefaults.INSTANCE, true, false, source, colors, shape, focusedThickness, unfocusedThickness,
                composer, changed, defaults);
    }
}
