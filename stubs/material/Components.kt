// Stands in for material's clickable Surface, Divider and ripple local under the names the driver
// feedback sheet uses for them: the same calls as Surfaces.clickableSurface and Dividers.horizontal,
// $changed and $default passed through; MaterialLocals.local is LocalRippleConfiguration.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Components {
    @JvmStatic fun clickableSurface(
        onClick: Any, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?,
        elevation: Float, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = Surfaces.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource,
        content, composer, changed, defaults)

    @JvmStatic fun horizontalDivider(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        Dividers.horizontal(modifier, color, thickness, startIndent, composer, changed, defaults)
}

@OptIn(ExperimentalMaterialApi::class)
object MaterialLocals {
    @JvmField val local = LocalRippleConfiguration
}
