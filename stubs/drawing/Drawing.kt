// Stands in for Compose UI's graphics-layer internals under the names an R8-merged lambda group
// uses: the layer scope it clips (DrawBuilder), the path it clips to (ShapePath), and the layer
// blocks that layout and drag-and-drop nodes carry. Hands on to GraphicsLayerScope and Path.
package drawing

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import textinput.ClipPathHolder

typealias DrawBuilder = GraphicsLayerScope

typealias ShapePath = Path

/** Clips the layer to [clip]'s path. */
fun GraphicsLayerScope.applyClip(clip: ClipPathHolder) {
    shape = clip
}

fun GraphicsLayerScope.setClipEnabled(enabled: Boolean) {
    clip = enabled
}

/** A node that places its child with a graphics-layer block. */
interface LayoutHolder {
    val layerBlock: GraphicsLayerScope.() -> Unit
}

/** A drag-and-drop node that places its child with its own layer block. */
interface DropContainer {
    val dropHandler: GraphicsLayerScope.() -> Unit
}
