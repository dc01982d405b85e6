// Stands in for foundation's Canvas under the name the sheets use for it (components.Drawing.canvas), in the
// compiled form (changed flags and composer first); hands on to the library.
package components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object Drawing {
    /** Draws [onDraw] (a DrawScope callback) over [modifier]'s area. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun canvas(changed: Int, composer: Composer, modifier: Modifier, onDraw: (Any?) -> Any?) {
        val content: @Composable () -> Unit = { Canvas(modifier) { onDraw(this as DrawScope) } }
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
