// Stands in for Compose's RoundedCornerShape (radii in dp) under the name the code uses for it.
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic fun all(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic fun of(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
