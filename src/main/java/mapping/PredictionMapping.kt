package mapping

import app.model3.AssignedPrediction
import app.model3.ExecutingPrediction
import app.model3.PointSharedModel
import app.model3.PredictionModel
import app.model3.RouteItem
import app.order.network.OrderPrediction
import app.order.network.AssignedPrediction as NetworkAssignedPrediction
import app.order.network.ExecutingPrediction as NetworkExecutingPrediction

/**
 * An order route's prediction as the map draws it: for an assigned order the car's way so far and
 * its way to the submission point, for an executing one the route's segments, each ending at the
 * address it is numbered after.
 */
fun toPredictionModel(prediction: OrderPrediction): PredictionModel = when (prediction) {
    is NetworkAssignedPrediction -> AssignedPrediction(
        previous = prediction.previous?.map { PointSharedModel(it.lat, it.lon) },
        previousFlag = null,
        submission = prediction.submission.map { PointSharedModel(it.lat, it.lon) },
    )
    is NetworkExecutingPrediction -> ExecutingPrediction(
        prediction.route.mapTo(ArrayList()) { item ->
            val points = item.points.map { PointSharedModel(it.lat, it.lon) }
            RouteItem(item.number, points, points.lastOrNull() ?: PointSharedModel(0.0, 0.0))
        },
    )
}
