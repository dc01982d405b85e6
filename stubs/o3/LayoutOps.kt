// Stand-in for the Compose layout calls R8 renamed in package o3 and n4 that take value-class arguments Java
// cannot pass (Measurable.measure(Constraints) as j0_2.t, MeasureScope.layout as m0_2.v, placeWithLayer as
// w0_2.k, Constraints(minWidth, maxWidth, minHeight, maxHeight) as n4.b_2.h and its maxWidth/maxHeight as
// n4.a_2.h/g): they hand on to the real Measurable, MeasureScope, PlacementScope and Constraints.
package o3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object LayoutOps {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), boxed. */
    @JvmStatic
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Any =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Any?): MeasureResult =
        scope.layout(width, height) { placement(this) }

    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layer: (GraphicsLayerScope) -> Any?) =
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = { layer(this) }) }
}
