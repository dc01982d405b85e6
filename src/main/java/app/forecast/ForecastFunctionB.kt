/*
 * Has the same kind-based dispatch as ForecastFunctionA, but its data comes from a
 * ContinuationOrderRoute. Kind 0 draws the front using the previous flag, previous value and
 * submission of the AssignedPrediction. Kind 1 draws the back using only the submission. Any other
 * kind draws segments along the route of the ExecutingPrediction. Each branch casts the
 * prediction, so its runtime type must match the kind.
 */
package app.forecast

import app.model3.AssignedPrediction
import app.model3.Car
import app.model3.ContinuationOrderRoute
import app.model3.ExecutingPrediction
import app.model3.MovingPoint

class ForecastFunctionB(
    private val model: PersistentListDrawer,
    private val source: ContinuationOrderRoute,
    private val kind: Int
) : (Car, MovingPoint, MovingPoint) -> Any? {
    /**
     * This shorter constructor always sets kind to 0.
     */
    constructor(source: ContinuationOrderRoute, model: PersistentListDrawer) : this(model, source, kind = 0)

    override fun invoke(
        forecastedCar: Car,
        prev: MovingPoint,
        current: MovingPoint
    ): Any? {
        return when (kind) {
            0 -> {
                var aPrediction = source.prediction as AssignedPrediction
                model.drawFront(
                    car = forecastedCar,
                    markerId = aPrediction.previousFlag,
                    point1 = prev,
                    point2 = current,
                    previous = aPrediction.previous,
                    cog = aPrediction.submission
                )
            }

            1 -> {
                // Only the submission is needed here, so the cast result is not kept.
                var cog = (source.prediction as AssignedPrediction).submission
                model.drawBack(
                    car = forecastedCar,
                    point1 = prev,
                    point2 = current,
                    cog = cog
                )
            }

            else -> {
                var route = (source.prediction as ExecutingPrediction).route
                model.drawSegments(forecastedCar, prev, current, route)
            }
        }
    }
}
