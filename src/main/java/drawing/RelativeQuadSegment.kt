package drawing

import android.graphics.PointF

/**
 * The double-tap state of a zoomable view: whether a double tap is under way and where its second
 * tap came down (the gesture listener of kind 1 records them).
 */
open class RelativeQuadSegment {
    @JvmField
    var doubleTapActive: Boolean = false

    @JvmField
    var doubleTapPoint: PointF? = null
}
