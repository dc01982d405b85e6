/*
 * Holds the arguments of one ShapeDrawing call and replays it on invoke with the given composer.
 * The stored flags get their lowest bit set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ShapeSpec

class ShapeLambda(
    @JvmField val modifier: Modifier,
    @JvmField val shape: ShapeSpec,
    @JvmField val color: Long,
    @JvmField val background: Long,
    @JvmField val border: Long,
    @JvmField val elevation: Float,
    @JvmField val flags: Int
) : Function2<Composer?, Int, Unit?> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        val updated = androidx.compose.runtime.updateChangedFlags(flags or 1)
        val colorValue = color
        val backgroundValue = background
        ShapeDrawing(modifier, shape, colorValue, backgroundValue, border, elevation, composer, updated)
    }
}
