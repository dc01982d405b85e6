/*
 * Animates a driver position between successive points. SmoothingLoop pulls points from source and
 * calls smoothStep, which blends position and bearing over one interval and hands each frame to a
 * new DeliverForecastJob obtained from deliverer. pointRef and valueRef hold the last point
 * reached and the last bearing, and the loop reads and updates them around each step.
 */
package app.forecast

import geo.distance
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import app.model3.PositionSharedModel
import app.model3.RouteForecastSharedModel
import java.util.concurrent.atomic.AtomicReference

class ForecastSmoother(
    initialPosition: PositionSharedModel?,
    val source: () -> PositionSharedModel?,
    val deliverer: suspend () -> DeliverForecastJob,
) {
    /** Smooths the driver toward each new source point until the calling scope ends. */
    suspend fun run() = kotlinx.coroutines.coroutineScope { SmoothingLoop(this@ForecastSmoother).run(this) }

    /**
     * Last point reached, shared with SmoothingLoop; while it is null the loop only waits for a
     * starting point.
     */
    val pointRef = AtomicReference(initialPosition)
    /**
     * Bearing of the last completed step, starting at 0.
     */
    val valueRef = AtomicReference(0.0)
    val intervalMillis: Long = 1000L

    /**
     * Moves from [from] to [to] over one interval and turns from [fromBearing] to [toBearing]
     * within 300 ms, delivering a frame every 16 ms. Points less than 1 apart are delivered at once.
     */
    suspend fun smoothStep(
        from: PositionSharedModel,
        to: PositionSharedModel,
        fromBearing: Double,
        toBearing: Double
    ) {
        // Points under 1 apart get a single frame at the target, followed by a full interval wait
        // so the pace matches an animated step.
        if (distance(from.longitude, from.latitude, to.longitude, to.latitude) < 1.0) {
            deliverer().run(RouteForecastSharedModel(to, 0, toBearing, false, true, emptyList()))
            delay(intervalMillis)
            return
        }

        val duration = intervalMillis.toFloat()
        val startTime = Clock.System.now().toEpochMilliseconds()
        val rotationDuration = 300.0

        while (true) {
            val elapsed = Clock.System.now().toEpochMilliseconds() - startTime
            var t = elapsed / duration
            // t is elapsed time over 1000 ms, so 250 ms gives t = 0.25, a quarter of the way; NaN,
            // infinite or overshooting values clamp to 1 so the last frame lands exactly on to.
            if (t.isNaN() || t.isInfinite() || t > 1.0f) {
                t = 1.0f
            }
            val progress = t.toDouble()
            val remaining = (1 - t).toDouble()
            val smoothedPoint = PositionSharedModel(
                from.latitude * remaining + to.latitude * progress,
                remaining * from.longitude + to.longitude * progress
            )

            val rotationProgress = (elapsed / rotationDuration).toFloat()
            // The turn takes 300 ms, far less than the move; for example, going from 350 to 10,
            // start becomes -10 and the angle runs from -10 to 10 through 0 rather than back
            // through 180.
            val rotation = if (rotationProgress <= 1.0f) {
                // Turn the shorter way around the circle.
                var start = if (fromBearing - toBearing > 180.0) fromBearing - 360.0f else fromBearing
                if (start - toBearing < -180.0) {
                    start += 360.0f
                }
                (toBearing - start) * rotationProgress + start
            } else {
                toBearing
            }

            deliverer().run(RouteForecastSharedModel(smoothedPoint, 0, rotation, false, true, emptyList()))
            delay(16L)
            // The loop returns only after a frame with t = 1 has been delivered, so the target
            // position is always sent last.
            if (!(t < 1.0f)) {
                return
            }
        }
    }

    companion object {
        /** The static entry ForecastStepContinuation re-enters through. */
        @JvmStatic suspend fun smoothStep(smoother: ForecastSmoother, from: PositionSharedModel?, to: PositionSharedModel?, fromBearing: Double, toBearing: Double): Any? {
            if (from != null && to != null) smoother.smoothStep(from, to, fromBearing, toBearing)
            return Unit
        }
    }
}
