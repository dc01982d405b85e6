@file:JvmName("TextStyleSpec")
// Stands in for Compose's TextStyle constructor in its compiled form (packed colour and sizes, defaults
// mask) under the name the telrono address field uses; hands on to the b4.o0 stand-in.
package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): TextStyle = b4.o0(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineBreak, mask)
