// Stands in for Compose's Modifier.clip under the name (app.ui4.PointLabelKt.clip) R8 left it at in the favourite-address rows.
package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object PointLabelKt {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
