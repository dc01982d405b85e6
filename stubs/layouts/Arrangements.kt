// Stands in for Compose's Arrangement constants under the names the code uses for them.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * Takes a raw Float read as dp, where Compose's Arrangement.spacedBy takes a Dp value.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}
