// Stands in for Compose's Dp value-class helpers (equals and toString on the unboxed float) under the
// name the app's shape classes call; hands on to the real Dp.
package app.ui.density

import androidx.compose.ui.unit.Dp

object DpValue {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun toText(value: Float): String = Dp(value).toString()
}
