// Stands in for Compose UI's VelocityTracker (androidx.compose.ui.input.pointer.util) under the name the
// code uses: one tracker per axis and the time of the last pointer move, which the app's
// addPointerInputChange feeds.
package velocity

import velocity1d.AxisVelocityTracker

class PointerVelocityTracker {
    val xTracker = AxisVelocityTracker()
    val yTracker = AxisVelocityTracker()
    var lastMoveTimestamp = 0L
}
