/*
 * Drives ForecastSmoother while the scope is active. Each pass reads a point from source, smooths
 * from the stored point and bearing toward it, and then stores that point and its bearing as the
 * start of the next pass.
 */
package app.forecast

import geo.bearing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SmoothingLoop(private val smoother: ForecastSmoother) {

        suspend fun run(scope: CoroutineScope) {
            val valueRef = smoother.valueRef
            val source = smoother.source
            val pointRef = smoother.pointRef
            while (scope.isActive) {
                // A null point starts the next pass at once, with no delay.
                val point = source() ?: continue
                val prev = pointRef.get()
                if (prev == null) {
                    // No starting point yet: wait one interval and take the next one.
                    delay(smoother.intervalMillis)
                    pointRef.set(source())
                    continue
                }
                val previousBearing = valueRef.get()
                // The bearing runs from the previous point to the new one, so the marker turns
                // toward the direction of travel.
                val nextBearing = bearing(prev.longitude, prev.latitude, point.longitude, point.latitude)
                smoother.smoothStep(
                    from = prev,
                    to = point,
                    fromBearing = previousBearing!!,
                    toBearing = nextBearing
                )
                // The point and bearing are stored only after smoothStep returns, so the next step
                // starts exactly where this one ended.
                pointRef.set(point)
                valueRef.set(nextBearing)
            }
        }
}
