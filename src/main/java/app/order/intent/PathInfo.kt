/*
 * Pairs a position with a delta value given as a Double.
 */
package app.order.intent

import app.model3.PositionSharedModel

data class PathInfo(
    val position: PositionSharedModel,
    val delta: Double
)
