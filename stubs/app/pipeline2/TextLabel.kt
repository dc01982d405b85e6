// Stands in for material Text (compiled form: every parameter, then the composer and the changed and
// default bits) under the name the code calls it by; hands on to the library through g8_2.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun TextLabel(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/**
 * material Text called with named arguments and the composer as [q]: the parameters left out take the
 * library's defaults (their default bits are set).
 */
fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontFamily: Any? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    q: Composer,
) {
    // Bits of the compiled call's $default: fontStyle 4, fontWeight 5, textDecoration 8, textAlign 9,
    // lineHeight 10, softWrap 12, minLines 14, onTextLayout 15, style 16, and modifier 1 when none is given.
    val defaults = (1 shl 4) or (1 shl 5) or (1 shl 8) or (1 shl 9) or (1 shl 10) or (1 shl 12) or (1 shl 14) or
        (1 shl 15) or (1 shl 16) or (if (modifier == null) 1 shl 1 else 0)
    g8_2.b(text, modifier, color, fontSize, null, null, fontFamily, letterSpacing, null, null, UNSPECIFIED_TEXT_UNIT,
        overflow, true, maxLines, 1, null, null, q, 0, 0, defaults)
}

/** TextUnit.Unspecified as the packed long the compiled calls take (no unit type, NaN value). */
private val UNSPECIFIED_TEXT_UNIT: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL
