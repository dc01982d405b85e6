/*
 * Pushes the pickup screen for a scooter onto the top of the backstack, with navigation
 * dependencies, the city id and the user's position.
 */
package app.flow2

import app.geo.GeoPoint2
import app.scooter.pickup.PickupScreenArgs
import app.scooter.pickup.ProfileKeys

internal suspend fun OrderScreenViewModel.SendScooterUpdate(scooterId: String) {
    val cityId = stateFlowReadOnly.value.run { cityId }
    // With no user location this is GeoPoint2(0.0, 0.0).
    val geoPoint = GeoPoint2(
        latitude = stateFlowReadOnly.value.userLocation?.lat ?: 0.0,
        longitude = stateFlowReadOnly.value.userLocation?.lng ?: 0.0,
    )
    val orderViewModel = interactor.sender
    val screenArgs = PickupScreenArgs(orderViewModel.b.navigationDependencies, scooterId, cityId, geoPoint)
    orderViewModel.c.pushToBackstackTop(ProfileKeys.componentKey, screenArgs)
}
