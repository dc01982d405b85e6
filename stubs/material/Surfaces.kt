// Stands in for the material clickable Surface and Card under the names the code uses for them: the same calls as
// app.pipeline2.e2_2.l and .k, $changed and $default passed through.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object Surfaces {
    @JvmStatic fun clickableSurface(
        onClick: Any, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?,
        elevation: Float, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.l(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content,
        composer, changed, defaults)

    /** material Card (app.pipeline2.e2_2.k); the elevation in dp as the code passes it. */
    @JvmStatic fun card(
        modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, border: BorderStroke?, elevation: Int,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.k(modifier, shape, backgroundColor, contentColor, border, elevation.toFloat(), content, composer,
        changed, defaults)

    /**
     * material FloatingActionButtonDefaults.elevation in its compiled form (the caller's composer);
     * bits of [defaults]: 1 pressed, 2 hovered, 3 focused elevation.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun elevation(
        defaultElevation: Number, pressedElevation: Float, hoveredElevation: Float, focusedElevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ): FloatingActionButtonElevation {
        var result: FloatingActionButtonElevation? = null
        val body: @Composable () -> Unit = {
            result = FloatingActionButtonDefaults.elevation(
                defaultElevation = defaultElevation.toFloat().dp,
                pressedElevation = if (defaults and 2 != 0) 12.dp else pressedElevation.dp,
                hoveredElevation = if (defaults and 4 != 0) 8.dp else hoveredElevation.dp,
                focusedElevation = if (defaults and 8 != 0) 8.dp else focusedElevation.dp,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return result!!
    }
}
