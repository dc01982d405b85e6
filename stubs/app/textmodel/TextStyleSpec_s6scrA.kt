// Stands in for Compose's TextStyle constructor in compiled form under the name the balance items use;
// the same as textstyle.TextStyleSpec.
package app.textmodel

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle

fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Int, lineHeight: Long, lineBreak: Int, mask: Int,
): androidx.compose.ui.text.TextStyle =
    textstyle.TextStyleSpec(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineBreak, mask)
