/*
 * Wraps a FullOrderRoute as a function of a car and two moving points that passes the pair to one
 * drawing call on PersistentListDrawer. The kind fixed at construction picks that call: 0 draws
 * the front, 1 draws the back, and any other value draws segments along a route. Kinds 0 and 1
 * cast the prediction to AssignedPrediction and the rest cast it to ExecutingPrediction, so a
 * mismatched prediction throws ClassCastException on invoke.
 */
package app.forecast

import app.model3.AssignedPrediction
import app.model3.Car
import app.model3.ExecutingPrediction
import app.model3.FullOrderRoute
import app.model3.MovingPoint

class ForecastFunctionA(
    private val model: PersistentListDrawer,
    private val source: FullOrderRoute,
    private val kind: Int
) : (Car, MovingPoint, MovingPoint) -> Any? {

    /**
     * Fixes kind at 0, so instances built this way always draw the front.
     */
    constructor(source: FullOrderRoute, model: PersistentListDrawer) : this(model, source, kind = 0)

    override fun invoke(
        forecastedCar: Car,
        prev: MovingPoint,
        current: MovingPoint
    ): Any? {
        return when (kind) {
            0 -> {
                // The prediction is read on every call rather than at construction, so a later
                // change to source.prediction is picked up.
                var prediction = source.prediction as AssignedPrediction
                model.drawFront(
                    car = forecastedCar,
                    markerId = prediction.previousFlag,
                    point1 = prev,
                    point2 = current,
                    previous = prediction.previous,
                    cog = prediction.submission
                )
            }

            1 -> {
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
