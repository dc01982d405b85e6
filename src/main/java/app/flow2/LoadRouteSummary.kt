/*
 * Loads zones for the user's position, stores them and the city id, then branches on the session
 * type. A rent pushes a screen for its first non-failed scooter, a booking opens the first booked
 * scooter, and no session type does nothing.
 */
package app.flow2

import app.geo.GeoPoint2
import app.map.state.SetCityId
import app.map.state.SetZones
import app.model2.Booking
import app.model2.Rent
import app.model2.RouteState
import app.model5.PaymentState
import scooter.rent.nav.AlriNexArgs
import app.alrinex.AlriNexKeys

internal suspend fun OrderScreenViewModel.LoadRouteSummary() {
    // A missing user location falls back to 0.0 for each coordinate, so zones are then requested
    // at (0.0, 0.0).
    val zones = interactor.loadZones(
        GeoPoint2(stateFlowReadOnly.value.userLocation?.lat ?: 0.0, stateFlowReadOnly.value.userLocation?.lng ?: 0.0)
    )

    var cityId = ""
    if (zones != null)
        dispatch(SetZones(zones))

    // With no zones or no city name, the city id dispatched is the empty string.
    cityId = zones?.city?.name ?: cityId
    dispatch(SetCityId(cityId))

    when (val selectedSessionType = stateFlowReadOnly.value.scooterSessionType) {
        is Rent -> {
            val rentedScooters = stateFlowReadOnly.value.rentedScooters.filter { rs -> rs.status != PaymentState.FAILED }
            // If no rented scooter survives the FAILED filter, the function returns before any
            // navigation.
            val rentId = rentedScooters.firstOrNull()?.rentId ?: return
            val cityId1 = stateFlowReadOnly.value.cityId
            val orderId = rentedScooters.firstOrNull()?.scooterId ?: return

            val orderViewModel = interactor.sender
            val screenArgs = AlriNexArgs(orderId, cityId1, rentId, orderViewModel.b.navigationDependencies)
            orderViewModel.c.pushToBackstackTop(key = AlriNexKeys.componentKey, screenArgs)
        }
        is Booking -> {
            val bookedScooters = stateFlowReadOnly.value.bookedScooters
            if (bookedScooters.isNotEmpty()) {
                val rs = bookedScooters.firstOrNull()
                val scooterName = rs?.scooter?.name ?: ""
                // A booking with no remaining time reported opens with 0.
                val remainingTime = bookedScooters.firstOrNull()?.remainingBookingTime ?: 0L
                interactor.openBooking(scooterName, remainingTime, stateFlowReadOnly.value.cityId)
            }
        }
        null -> {}
    }
}
