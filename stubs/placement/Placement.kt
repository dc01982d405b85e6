@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose UI's placement internals under the names an R8-merged lambda group uses:
// a placement scope that knows whether it is placing, and its place / placeWithLayer calls with the
// position packed in a long (x high, y low). Hands on to Placeable.PlacementScope.
package placement

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PlacementScope(@JvmField val scope: Placeable.PlacementScope) {
    @JvmField var isPlacing: Boolean = false

    companion object {
        @JvmStatic
        fun placeAt(scope: PlacementScope, placeable: Placeable, position: Long) =
            with(scope.scope) { placeable.place(IntOffset(position)) }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun placeWithBlock(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, defaults: Int) =
            with(scope.scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock as GraphicsLayerScope.() -> Unit) }
    }
}

// Stands in for Compose foundation's ColumnScope.align under the name the shared screen parts call it by:
// aligns a column child horizontally, handing on to the column scope's own modifier.
object Placement {
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(ColumnScopeInstance) { modifier.align(alignment) }
}

