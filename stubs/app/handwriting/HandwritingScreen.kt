// Stand-in for Compose foundation's Canvas in its compiled form under the app name the R8-merged restart group
// (app.callbacks.ScreenContentLambda, case 0) calls it by: Content(changed, composer, modifier, onDraw) draws
// onDraw over modifier's box; hands on to androidx.compose.foundation.Canvas.
package app.handwriting

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object HandwritingScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer, modifier: Modifier, onDraw: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val canvas: @Composable () -> Unit = { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
        @Suppress("UNCHECKED_CAST")
        (canvas as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
