// Stand-in for the boxed androidx.compose.ui.unit.Dp that R8 placed in app.ui.density: Java code boxes
// a dp value through it for the MutableState<Dp> it writes.
package app.ui.density

import androidx.compose.ui.unit.Dp

object DpLength {
    /** [value] dp, boxed as the Dp a state of Dp holds. */
    @JvmStatic
    fun of(value: Float): Any = Dp(value)
}
