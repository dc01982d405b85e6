// Stand-in for the R8-renamed SizeKt (androidx.compose.foundation.layout c_2): size modifiers taking
// Dp as raw Float. Members ending in a mask are the $default forms: a set bit means "use the default".
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(Dp(minWidth), Dp(minHeight))
    @JvmStatic fun b(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun f(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    @JvmStatic fun g(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
    @JvmStatic fun h(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun i(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.requiredHeightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun l(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float, mask: Int): Modifier =
        m.sizeIn(dp(minW, mask, 1), dp(minH, mask, 2), dp(maxW, mask, 4), dp(maxH, mask, 8))
    @JvmStatic fun m(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
    @JvmStatic fun n(m: Modifier, size: Float): Modifier = m.size(Dp(size))
    @JvmStatic fun o(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    @JvmStatic fun q(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    @JvmStatic fun r(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
    @JvmStatic fun s(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.widthIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun t(m: Modifier): Modifier = m.wrapContentHeight()
    /**
     * A null align also gives Alignment.Center in this stub, whereas the library's wrapContentSize
     * does not accept a null alignment.
     */
    @JvmStatic fun u(m: Modifier, align: Alignment?, mask: Int): Modifier =
        m.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
    /**
     * As in u, a null align falls back to CenterHorizontally here, which the library's
     * wrapContentWidth parameter type does not allow.
     */
    @JvmStatic fun v(m: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        m.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)

    private fun dp(v: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(v)
}
