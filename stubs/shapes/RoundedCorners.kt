// Stands in for Compose foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp,
// under the name the change/cancel bar uses.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedCorners {
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        CornerShapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart)
}
