// Stands in for Compose's RoundedCornerShape(dp) under this app name; hands on to the library.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(Dp(radius.toFloat()))
}
