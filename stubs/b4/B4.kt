@file:JvmName("B4")
@file:JvmMultifileClass
// Stand-in for R8-renamed androidx.compose.ui.text types (package b4): TextLayoutResult (k0_2) and
// AnnotatedString (g_2).
package b4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias k0_2 = TextLayoutResult
typealias g_2 = AnnotatedString

/** TextRange's static helpers on packed ranges (start in the high 32 bits, end in the low) */
object n0_2 {
    /** TextRange.Zero */
    @JvmField val b: Long = 0L
    /** collapsed */
    @JvmStatic fun b(range: Long): Boolean = start(range) == end(range)
    /** length */
    @JvmStatic fun c(range: Long): Int = e(range).let { d(range) - it }
    /** max */
    @JvmStatic fun d(range: Long): Int = maxOf(start(range), end(range))
    /** min */
    @JvmStatic fun e(range: Long): Int = minOf(start(range), end(range))

    private fun start(range: Long) = (range shr 32).toInt()
    private fun end(range: Long) = range.toInt()
}
