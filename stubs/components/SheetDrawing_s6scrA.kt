// Stand-ins for Compose's Modifier.clip and Canvas in compiled form under the names the telrono sheets use
// (components.Clipping.clip, components.Drawing.canvas(changed, composer, modifier, onDraw)).
package components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

@Suppress("UNCHECKED_CAST")
object Drawing {
    private val draw: @Composable (Modifier, (DrawScope) -> Any?) -> Unit = { modifier, onDraw -> Canvas(modifier) { onDraw(this) } }

    @JvmStatic
    fun canvas(changed: Int, composer: Composer, modifier: Modifier, onDraw: (Any?) -> Any?) =
        (draw as Function4<Modifier, (DrawScope) -> Any?, Composer, Int, Unit>)(modifier, onDraw, composer, 0)
}
