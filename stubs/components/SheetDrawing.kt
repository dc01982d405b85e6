// Stand-ins for Compose's Modifier.clip and Canvas in compiled form under the names the telrono sheets use
// (components.Clipping.clip, components.Drawing.canvas(changed, composer, modifier, onDraw)).
package components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

@Suppress("UNCHECKED_CAST")
object Drawing {
    // The canvas is called as a composable without parameters (the compiler's ComposableLambda is a
    // Function2 of the composer and the changed flags; it is no Function4).
    @JvmStatic
    fun canvas(changed: Int, composer: Composer, modifier: Modifier, onDraw: (Any?) -> Any?) {
        val draw: @Composable () -> Unit = { Canvas(modifier) { onDraw(this) } }
        (draw as (Composer, Int) -> Unit)(composer, 1)
    }
}
