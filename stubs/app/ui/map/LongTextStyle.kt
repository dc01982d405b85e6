@file:JvmName("LongTextStyle")
// The TextStyle the map details button builds with its colour and size as the packed longs AppTheme and
// ConfiguratorLoader hand out (the compiled form): hands on to the real TextStyle. The imported TextStyle
// that takes Color and TextUnit is chosen first; this serves only the long form.
package app.ui.map

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun TextStyle(color: Long, fontSize: Long, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = sp(fontSize), fontFamily = fontFamily, textAlign = textAlign)

/** A packed TextUnit long (type in the high 32 bits: 1 sp, 2 em; the value's float bits in the low). */
private fun sp(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
