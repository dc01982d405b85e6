// Stands in for material's FloatingActionButton in the shrunk build's form that keeps the shape and drops the
// interaction source (always the default), under the name the code uses for it; the mask is the full
// function's. Hands on to the library.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import material.MaterialCalls

object SurfaceButton {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, backgroundColor: Any, contentColor: Long, elevation: Any,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCalls.fab(
        { onClick(); Unit }, modifier, null, shape,
        if (backgroundColor is Color) backgroundColor.value.toLong() else backgroundColor as Long, contentColor, elevation,
        content as Function2<*, *, *>, composer, changed, defaults or 4,
    )

    /** [render] under the other name the code calls it by. */
    @JvmStatic fun surfaceButton(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, backgroundColor: Any, contentColor: Long, elevation: Any,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = render(onClick, modifier, shape, backgroundColor, contentColor, elevation, content, composer, changed, defaults)
}
