// Part of the stand-in for b4.o0 (R8's name for TextStyle's constructor; see O0.kt): the same constructor
// for callers that hold the colour as a Color rather than its packed value.
package b4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

fun o0(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): TextStyle = o0(color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineBreak, mask)
