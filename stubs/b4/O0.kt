@file:JvmName("B4")
@file:JvmMultifileClass
// Stand-in for Compose's TextStyle under the shrunk build's name b4.o0, and for its synthetic
// defaults constructor, which R8 cut down to the arguments the app passes: `mask` has a bit set
// for each of TextStyle's parameters left at its default (0 color, 1 fontSize, 2 fontWeight,
// 3 fontStyle, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight,
// 21 lineBreak, which no caller sets and which stays at its default); colors and text units
// come packed as longs.
package b4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import n4.o_2

typealias o0 = TextStyle

private fun Int.isSet(bit: Int) = (this shr bit) and 1 == 0

fun o0(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Int,
    lineHeight: Long,
    lineBreak: Int,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask.isSet(0)) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask.isSet(1)) o_2(fontSize) else TextUnit.Unspecified,
    fontWeight = if (mask.isSet(2)) fontWeight else null,
    fontStyle = if (mask.isSet(3)) fontStyle as FontStyle? else null,
    fontFamily = if (mask.isSet(5)) fontFamily else null,
    letterSpacing = if (mask.isSet(7)) o_2(letterSpacing) else TextUnit.Unspecified,
    textDecoration = if (mask.isSet(12)) textDecoration else null,
    textAlign = if (mask.isSet(15)) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
    lineHeight = if (mask.isSet(17)) o_2(lineHeight) else TextUnit.Unspecified,
)

// Part of the stand-in for b4.o0 (R8's name for TextStyle's constructor; see O0.kt): the same constructor
// for callers that hold the colour as a Color rather than its packed value.
fun o0(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): TextStyle = o0(color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineBreak, mask)
