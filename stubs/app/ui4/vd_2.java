// Stand-in for the app's one-line title Text under its R8 name (app.ui4.vd_2), in the compiled form the
// code calls it in: b(modifier, text, color, overflow, style, fontSize, softWrap, maxLines, composer, $changed,
// $default). Bit 3 of $default leaves the overflow at an ellipsis, bit 6 the soft wrap on. Hands on to the
// material Text (d2.g8_2).
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class vd_2 {
    private vd_2() {}

    /** Text's own defaults for font style, weight and family, letter spacing, decoration, alignment, line height, minLines and onTextLayout. */
    private static final int TEXT_DEFAULTS = 0x7F0 | 0xC000;

    public static void b(Modifier modifier, String text, long color, int overflow, Object style, long fontSize,
            boolean softWrap, int maxLines, Composer composer, int changed, int defaults) {
        int textOverflow = (defaults & 8) != 0 ? 2 : overflow;
        boolean wrap = (defaults & 64) != 0 || softWrap;
        d2.g8_2.b(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, textOverflow, wrap, maxLines, 1,
                null, style, composer, 0, 0, TEXT_DEFAULTS);
    }
}
