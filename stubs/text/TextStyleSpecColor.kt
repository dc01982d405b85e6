// Stands in for Compose's TextStyle under a second name (see TextStyleSpec.kt): the same cut-down
// constructor with the colour given as a Color.
@file:JvmName("TextStyleSpecColor")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

fun TextStyleSpec(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): TextStyle = TextStyleSpec(color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, lineBreak, mask)
