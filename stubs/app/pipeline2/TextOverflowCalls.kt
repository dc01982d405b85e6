// Stands in for material Text called with a TextOverflow value (the compiled call takes its packed int):
// hands on to the packed-int form in TextLabel.kt.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL,
    fontFamily: Any? = null,
    letterSpacing: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL,
    overflow: TextOverflow,
    maxLines: Int = Int.MAX_VALUE,
    q: Composer,
) = Text(text, modifier, color, fontSize, fontFamily, letterSpacing, overflowCode(overflow), maxLines, q)

/** The int a compiled call passes for [overflow]. */
fun overflowCode(overflow: TextOverflow): Int = when (overflow) {
    TextOverflow.Clip -> 1
    TextOverflow.Ellipsis -> 2
    TextOverflow.Visible -> 3
    TextOverflow.StartEllipsis -> 4
    TextOverflow.MiddleEllipsis -> 5
    else -> 1
}
