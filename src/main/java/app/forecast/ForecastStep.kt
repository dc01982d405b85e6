/*
 * Acts as a three-argument callback that, for a car and a pair of moving points, picks one of the
 * receiver's drawing methods by its fixed id. Ids 0 and 1 read the receiver's lastPrediction as an
 * AssignedPrediction, id 2 as an ExecutingPrediction, and any other id needs no prediction.
 */
package app.forecast

import app.model3.AssignedPrediction
import app.model3.Car
import app.model3.ExecutingPrediction
import app.model3.MovingPoint
import kotlin.jvm.functions.Function3
import app.forecast.PersistentListDrawer as RequestHandler

internal class ForecastStep(
  private val receiver: RequestHandler,
  private val id: Int
) : Function3<Car, MovingPoint, MovingPoint, Any?> {
  override fun invoke(
    car: Car,
    previous: MovingPoint,
    current: MovingPoint
  ): Any? {
    // Each "as" cast throws if lastPrediction is null or of another type, so a callback with id 0,
    // 1 or 2 must only run while the matching prediction kind is stored.
    return when(id) {
        0->{
            val prediction=receiver.lastPrediction as AssignedPrediction
            prediction.let{receiver.drawFront(car, it.previousFlag, previous, current, it.previous, it.submission)}
        }
        1->{
            val prediction=receiver.lastPrediction as AssignedPrediction
            receiver.drawBack(car, previous, current, prediction.submission)
        }
        2->{
            val prediction=receiver.lastPrediction as ExecutingPrediction
            receiver.drawSegments(car, previous, current,prediction.route)
        }
        else->receiver.drawBack(car, previous, current, listOf())
    }
  }
}
