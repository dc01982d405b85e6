// Stands in for Compose's rounded-corner shapes under the names the code uses for them (sizes in dp).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun all(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); the mask marks corners left at 0. */
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            (if (mask and 1 == 0) topStart else 0f).dp, (if (mask and 2 == 0) topEnd else 0f).dp,
            (if (mask and 4 == 0) bottomEnd else 0f).dp, (if (mask and 8 == 0) bottomStart else 0f).dp,
        )
}
