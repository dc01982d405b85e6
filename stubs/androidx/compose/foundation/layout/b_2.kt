// Stand-in for the R8-merged PaddingKt + OffsetKt (androidx.compose.foundation.layout b_2): padding,
// PaddingValues and offset, Dp as raw Float. Members ending in a mask are the $default forms.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    /** PaddingValues(horizontal) with vertical = 0 */
    @JvmStatic fun a(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = pad(horizontal, mask, 1), vertical = Dp(0f))
    /** PaddingValues(start, top, end, bottom) */
    /** b with the bottom padding written as a whole number of dp. */
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Int, mask: Int): PaddingValues = b(start, top, end, bottom.toFloat(), mask)
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(pad(start, mask, 1), pad(top, mask, 2), pad(end, mask, 4), pad(bottom, mask, 8))
    /** offset(x, y) */
    @JvmStatic fun h(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
    @JvmStatic fun i(m: Modifier, x: Float, y: Float, mask: Int): Modifier = m.offset(pad(x, mask, 1), pad(y, mask, 2))
    /** padding(PaddingValues) */
    @JvmStatic fun j(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    /** f: the one-argument layout modifier the bonuses card is wrapped in, read as wrapContentHeight (the card's children set its height). */
    @JvmStatic fun f(m: Modifier): Modifier = m.wrapContentHeight()
    @JvmStatic fun k(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    @JvmStatic fun l(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun m(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(pad(horizontal, mask, 1), pad(vertical, mask, 2))
    @JvmStatic fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun o(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(pad(start, mask, 1), pad(top, mask, 2), pad(end, mask, 4), pad(bottom, mask, 8))

    private fun pad(v: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(v)
}
