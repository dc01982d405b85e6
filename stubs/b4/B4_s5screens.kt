@file:JvmName("B4S5screens")
// Stands in for androidx.compose.ui.text's MultiParagraph (b4.q_2) and TextInclusionStrategy (b4.i0_2) under their
// R8 names, and for the TextLayoutResult/MultiParagraph members the handwriting helpers call by R8 names:
// lines' tops, bottoms, starts and ends, offsets for positions, bidi directions and the range inside a rectangle.
package b4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult

typealias q_2 = MultiParagraph

object i0_2 {
    /** TextInclusionStrategy.ContainsCenter */
    @JvmField val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}

private fun unpack(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

/** getLineTop */
fun MultiParagraph.f(line: Int): Float = getLineTop(line)
/** getLineBottom */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
/** getOffsetForPosition of a packed offset */
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(unpack(position))
/** getLineForVerticalPosition */
fun MultiParagraph.e(vertical: Float): Int = getLineForVerticalPosition(vertical)
/** width */
val MultiParagraph.d: Float get() = width
/** getLineForOffset */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
/** getLineEnd(line, visibleEnd) */
fun MultiParagraph.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
/** getRangeForRect, the range packed (start in the high 32 bits); granularity 1 is Word, else Character */
fun MultiParagraph.h(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
    val range = getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}

/** getBidiRunDirection */
fun TextLayoutResult.a(offset: Int) = getBidiRunDirection(offset)
/** getLineStart */
fun TextLayoutResult.f(line: Int): Int = getLineStart(line)
/** getParagraphDirection */
fun TextLayoutResult.g(offset: Int) = getParagraphDirection(offset)

