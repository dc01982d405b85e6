// Stands in for Compose's text types (AnnotatedString, its builder's style ranges, TextStyle and the text
// style value classes) under the names the code uses for them; each hands on to the library.
package ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** An AnnotatedString over [text] with the span-style ranges the builder finished. */
@Suppress("UNCHECKED_CAST")
fun AnnotatedString(text: String, spanStyles: List<Any?>): androidx.compose.ui.text.AnnotatedString =
    androidx.compose.ui.text.AnnotatedString(text, spanStyles as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)

/** A style pushed on a text builder: open ([end] unset) until popped; toRange closes it at the text's end. */
class StyleRange(val item: Any?, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
    fun toRange(defaultEnd: Int): androidx.compose.ui.text.AnnotatedString.Range<Any?> {
        val stop = if (end == Int.MIN_VALUE) defaultEnd else end
        check(stop != Int.MIN_VALUE) { "Item.end should be set first" }
        return androidx.compose.ui.text.AnnotatedString.Range(item, start, stop, tag)
    }
}

/** The TextUnit packed in a long (unit type in the high word, the float value in the low word). */
fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, ..., lineHeight) as the compiled
 * call passes it: the arguments R8 kept, and the default mask saying which of the library's parameters are unset
 * (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 17 lineHeight).
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle(
    color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?, letterSpacing: Long,
    fontFeatureSettings: String?, textAlignValue: Int, lineHeight: Long, textDirectionValue: Int, defaults: Int,
): androidx.compose.ui.text.TextStyle {
    fun set(bit: Int) = defaults and (1 shl bit) == 0
    val textColor = when {
        !set(0) -> Color.Unspecified
        color is Color -> color
        color is Long -> Color(color.toULong())
        else -> Color.Unspecified
    }
    return androidx.compose.ui.text.TextStyle(
        color = textColor,
        fontSize = if (set(1)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight else null,
        fontStyle = if (set(3)) fontStyle else null,
        fontFamily = if (set(5)) fontFamily else null,
        letterSpacing = if (set(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (set(17)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
    )
}
