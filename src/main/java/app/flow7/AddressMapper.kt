package app.flow7

import kotlinx.coroutines.flow.FlowCollector
import model.PickupPointModel
import model.PickupPointsModel
import model.UserLocationModel
import search.GeoPosition
import search.PickupPoint
import search.SearchPointModel

class AddressMapper(
    val downstream: FlowCollector<Any?>,
    val presenter: AddressSearchPresenter,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 maps user locations to search points and passes null through. Any other mode
        // treats the value as pickup points.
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
                // This is a non-null cast, so a null value throws here rather than emitting an
                // empty list.
                val pickupPoints = value as PickupPointsModel
                // Pickup points are only passed on when the configuration enables them
                val result: List<PickupPoint> = if (presenter.configs.showPickupPoints) {
                    (pickupPoints.points as Iterable<PickupPointModel>).map { point ->
                        val position = point.position
                        // Only id, coordinates and the selected flag are carried over from each
                        // point.
                        PickupPoint(point.id, GeoPosition(position.latitude, position.longitude), point.selected)
                    }
                } else {
                    emptyList()
                }
                downstream.emit(result)
            }
        }
    }
}
