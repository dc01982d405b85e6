// Stands in for the window-layout library's posture and feature rectangle (R8 moved them under app
// names): what a window-state observer publishes for a fold or hinge.
package app.display

/** The device posture a layout observer reports together with a display feature. */
class DisplayPosture(@JvmField val name: String)

/** A display feature's bounds as floats, with its visibility and type. */
data class ScreenRect(
    val isVisible: Boolean,
    val type: Int,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)
