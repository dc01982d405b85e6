// Stands in for Compose's TextLayoutResult members under the names the code reads it by
// (layout / lineLayout / result are views of the same result).
package textlayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

val TextLayoutResult.layout: TextLayoutResult get() = this
val TextLayoutResult.lineLayout: TextLayoutResult get() = this
val TextLayoutResult.result: TextLayoutInput get() = layoutInput

/** The character offset at a position given packed as an Offset (x in the high 32 bits). */
fun TextLayoutResult.offsetAt(position: Long): Int =
    getOffsetForPosition(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

fun TextLayoutResult.offsetAt(position: Offset): Int = getOffsetForPosition(position)

fun TextLayoutResult.pathFor(start: Int, end: Int): Path = getPathForRange(start, end)

/** Whether the line is cut off (ellipsized) because the text does not fit. */
fun TextLayoutResult.isLineOverflowing(lineIndex: Int): Boolean = isLineEllipsized(lineIndex)
