// Stand-in for androidx.compose.ui.unit.Dp's static helpers under their R8 name (app.ui.density.f_2), for Java callers:
// b = equals of two dp values, c = the dp value's toString.
package app.ui.density

import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic
    fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun c(value: Float): String = Dp(value).toString()
}
