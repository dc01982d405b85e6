// Stand-in for R8-merged inset/padding modifiers placed in app.ui4.uc_2: c = navigationBarsPadding,
// d/e = absolutePadding (e the $default form), g = padding whose bottom R8 folded to 0. Dp as raw floats;
// a set mask bit means "use the default" (0).
package app.ui4

import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object uc_2 {
    @JvmStatic fun c(m: Modifier): Modifier = m.navigationBarsPadding()

    @JvmStatic fun d(m: Modifier, left: Float, top: Float, right: Float, bottom: Float): Modifier =
        m.absolutePadding(Dp(left), Dp(top), Dp(right), Dp(bottom))

    @JvmStatic fun e(m: Modifier, left: Float, top: Float, right: Float, bottom: Float, mask: Int): Modifier =
        m.absolutePadding(dp(left, mask, 1), dp(top, mask, 2), dp(right, mask, 4), dp(bottom, mask, 8))

    @JvmStatic fun g(m: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        m.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), Dp(0f))

    private fun dp(v: Float, mask: Int, bit: Int): Dp = Dp(if (mask and bit != 0) 0f else v)
}
