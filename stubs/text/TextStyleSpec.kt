@file:JvmName("TextStyleSpecs")
// Stands in for Compose's TextStyle under a second name, with the same cut-down defaults
// constructor as b4.o0.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

typealias TextStyleSpec = TextStyle

fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): TextStyle = b4.o0(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineBreak, mask)
