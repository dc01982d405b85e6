/*
 * Restart callback for recomposition: when the composer invokes it, it calls BarsScreen.content
 * again with the captured shape, enabled flag, values and draw callback.
 */
package app.compose.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import element.ElementModifier
import kotlin.jvm.internal.Lambda
import screens.BarsScreen

/** Restart lambda that calls [BarsScreen.content] again with the captured arguments. */
class ParamsDrawLambda(
    @JvmField val shape: ElementModifier,
    @JvmField val enabled: Boolean,
    @JvmField val values: FloatArray,
    @JvmField val onDraw: Function1<Any?, Any?>,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(p: Composer, p1: Int) {
        // Bit 0 of the captured flags is set before they go through b_2.H. The incoming p1 is not
        // used.
        val changed = b_2.H(this.flags or 1)
        BarsScreen.content(shape, enabled, values, onDraw, p, changed)
    }
}
