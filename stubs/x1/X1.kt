@file:JvmName("X1")
// Stand-in for an R8-renamed androidx.compose.foundation.shape class (package x1): RoundedCornerShapeKt
// (f_2), corner sizes given as raw Dp floats.
package x1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape
    /** RoundedCornerShape(size) */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(d(topStart, mask, 1), d(topEnd, mask, 2), d(bottomEnd, mask, 4), d(bottomStart, mask, 8))

    private fun d(v: Float, mask: Int, bit: Int): Dp = Dp(if (mask and bit != 0) 0f else v)
}
