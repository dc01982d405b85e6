/*
 * Handles double-tap callbacks, where kind picks both the behaviour and the type that target must
 * have.
 */
package app.gesture

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import app.credential.UcsSignHelper
import drawing.RelativeQuadSegment

// kind 0 consumes double taps; kind 1 records where a double tap starts on the target segment.
class GestureHandler(kind: Int, target: Any?) : GestureDetector.SimpleOnGestureListener() {

    val kind: Int
    val target: Any?

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * For kind 0, the coordinates are read and target is cast, but nothing is kept, and the tap is
     * reported as handled. The cast fails unless target is a UcsSignHelper.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                e.getX()
                target as UcsSignHelper
                e.getY()
                return true
            }

            else ->
                return super.onDoubleTap(e)
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                // Only the down action, with masked value 0, marks the segment and stores its
                // point. Later events of the same double tap are reported as handled without any
                // change.
                if (e.getActionMasked() == 0) {
                    val seg = target as RelativeQuadSegment
                    seg.doubleTapActive = true
                    seg.doubleTapPoint = PointF(e.getX(), e.getY())
                }
                return true
            }

            else ->
                return super.onDoubleTapEvent(e)
        }
    }
}
