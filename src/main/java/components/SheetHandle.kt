package components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A sheet's drag handle: [onDraw] (the handle's drawing, e.g. handles.SheetHandleAction) over [modifier]'s box. */
object SheetHandle {
    /** In its compiled form: the changed flags first, then the composer, the modifier and the drawing. */
    @JvmStatic
    fun render(changed: Int, composer: Composer, modifier: Modifier, onDraw: (Any?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val canvas: @androidx.compose.runtime.Composable () -> Unit = { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
        @Suppress("UNCHECKED_CAST")
        (canvas as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
