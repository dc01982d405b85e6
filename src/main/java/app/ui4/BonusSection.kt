package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity

/** Layout helpers for callers that pass the Composer themselves. */
object BonusSection {
    /** The given fraction of a height in pixels, in dp at the current density. */
    @JvmStatic
    fun heightFraction(heightPx: Int, fraction: Float, composer: Composer): Float =
        heightPx * fraction / composer.consume(LocalDensity).density

    /** A width in pixels, in dp at the current density. */
    @JvmStatic
    fun widthToDp(widthPx: Int, composer: Composer): Float = widthPx / composer.consume(LocalDensity).density

    private val canvas: @Composable (Modifier, DrawScope.() -> Unit) -> Unit = { modifier, onDraw -> Canvas(modifier, onDraw) }

    /** A Canvas of the modifier's size that draws with [onDraw], for callers inside a composition. */
    @Composable
    operator fun invoke(modifier: Modifier, onDraw: (DrawScope) -> Unit) = Canvas(modifier) { onDraw(this) }

    /** A Canvas of the modifier's size that draws with [onDraw]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(changed: Int, composer: Composer, modifier: Modifier, onDraw: Function1<*, *>) {
        (canvas as Function4<Modifier, Any?, Composer, Int, Unit>)(modifier, onDraw, composer, 0)
    }
}
