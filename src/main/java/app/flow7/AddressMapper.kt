/*
 * Transforms values before passing them to a downstream collector, with mode choosing the
 * conversion. Mode 0 turns a nullable user location into a search point, and a null location is
 * passed on as null; every other mode reads the value as a pickup-points model and emits a list of
 * pickup points, which is empty when the configuration turns pickup points off.
 */
package app.flow7

import kotlinx.coroutines.flow.FlowCollector
import app.model3.PickupPointSharedModel as PickupPointModel
import app.model3.PickupPointsSharedModel as PickupPointsModel
import app.model2.UserLocationModel
import search.GeoPosition
import search.PickupPoint
import search.SearchPointModel

class AddressMapper(
    val downstream: FlowCollector<Any?>,
    val presenter: AddressSearchPresenter,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val location = value as UserLocationModel?
                val model: SearchPointModel? = if (location != null) {
                    AddressSearchPresenter.toSearchPoint(location)
                } else {
                    null
                }
                downstream.emit(model)
            }
            else -> {
                // A value of any other type makes this cast throw instead of emitting.
                val pickupPoints = value as PickupPointsModel
                // Pickup points are only passed on when the configuration enables them
                val result: List<PickupPoint> = if (presenter.configs.showPickupPoints) {
                    (pickupPoints.data as Iterable<PickupPointModel>).mapNotNull { point ->
                        val position = point.position ?: return@mapNotNull null
                        // Points without a position were already dropped above; a null isYourPoint
                        // becomes false.
                        PickupPoint(point.id, GeoPosition(position.lat, position.lng), point.isYourPoint == true)
                    }
                } else {
                    emptyList()
                }
                downstream.emit(result)
            }
        }
    }
}
