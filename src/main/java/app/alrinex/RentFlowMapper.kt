/*
 * Flow collector stage that transforms each value before forwarding it downstream, with the id
 * picking the transform. Id 0 picks the current city's entry from a map. Any other id turns a
 * sessions model into RentedScooter markers. It wraps the downstream collector and reads cityId
 * from the given RentEndViewModel.
 */
package app.alrinex

import geo.GeoPoint
import app.map.marker.RentedScooter
import app.map.marker.Scooter
import app.model5.PaymentState
import app.model5.ScootersSessionsSharedModel
import kotlinx.coroutines.flow.FlowCollector

internal class RentFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val viewModel: RentEndViewModel,
    private val id: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // Forwards null when the map has no key for the city, and a value that is not a
                // Map throws ClassCastException.
                collector.emit((value as Map<*, *>)[viewModel.cityId])
            }

            else -> {
                // A null model or null rents list forwards null rather than an empty list.
                collector.emit((value as ScootersSessionsSharedModel?)?.rents
                    ?.map {
                        RentedScooter(
                            scooter = it.scooter?.let { scooter ->
                                Scooter(
                                    scooter.id,
                                    scooter.displayedId,
                                    GeoPoint(scooter.location.latitude, scooter.location.longitude),
                                    scooter.modelName,
                                    scooter.iconUrl,
                                    scooter.batteryPercent
                                )
                            },
                            location = it.scooter?.location?.let { geo.GeoPoint2(it.latitude, it.longitude) },
                            rentId = it.rentId,
                            status = it.status.let {
                                // Example: status "paid" gives PAID, "wait" gives WAIT_PAY, and
                                // any other string gives CLOSED.
                                when (it) {
                                    "paid" -> PaymentState.PAID
                                    "wait" -> PaymentState.WAIT_PAY
                                    else -> PaymentState.CLOSED
                                }
                            },
                            scooterId = it.scooterId
                        )
                    })
            }
        }
    }
}
