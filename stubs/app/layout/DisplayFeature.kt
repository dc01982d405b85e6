// Stands in for the window-layout library's display feature and layout spec (R8 moved them under
// app names): a fold or hinge with its bounds, and the layout an observer was started for.
package app.layout

import android.graphics.Rect

/** A fold or hinge of the window: its type, its bounds in window pixels and whether it shows. */
interface DisplayFeature {
    val type: Int
    val bounds: Rect
    val isVisible: Boolean
}

/** The layout a window-state observer was started for; kept with each state it publishes. */
open class LayoutSpec
