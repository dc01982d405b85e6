// Stands in for Compose's AnnotatedString.Builder and SpanStyle under the names the code uses for them.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

class TextBuilder {
    private val builder = AnnotatedString.Builder()
    fun push(style: SpanStyle): Int = builder.pushStyle(style)
    fun pop(index: Int) = builder.pop(index)
    fun append(text: String) = builder.append(text)
    fun build(): AnnotatedString = builder.toAnnotatedString()
}

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) as compiled: text units and
 * background packed in longs, and the default mask saying which arguments are unset.
 */
@Suppress("UNUSED_PARAMETER")
fun SpanStyleSpec(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, defaults: Int,
): SpanStyle {
    fun set(bit: Int) = defaults and (1 shl bit) == 0
    return SpanStyle(
        color = if (set(0)) color else Color.Unspecified,
        fontSize = if (set(1)) ui.text.unpackTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight else null,
        fontStyle = if (set(3)) fontStyle else null,
        fontFamily = if (set(5)) fontFamily else null,
        fontFeatureSettings = if (set(6)) fontFeatureSettings else null,
        letterSpacing = if (set(7)) ui.text.unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (set(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (set(12)) textDecoration else null,
    )
}
