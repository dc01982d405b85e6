/*
 * Reacts to the pickup-type flag. A non-pickup order dispatches HideNothing. A pickup order copies
 * the tracker's last known position into the map state as the user's location, with accuracy and
 * azimuth.
 */
package app.flow2

import app.model3.UserLocationSharedModel as PositionSharedModel
import app.location.PositionStore
import app.model3.UserLocationSharedModel
import app.map.state.HideNothing
import app.map.state.SetUserLocation
import app.model2.UserLocationModel
import app.order8.OrderViewModel

internal suspend fun ScooterViewModel.paymentInfoLoader(isPickupType: Boolean, orderViewModel: OrderViewModel) {
    if (!isPickupType) {
        dispatch(HideNothing)
    } else {
        val tracker = orderViewModel.locationTracker
        // The store's current value may be null, and a null or zero position leaves the user
        // location as it was.
        val position = (tracker.lastPosition as PositionStore).current() as PositionSharedModel?
        if (position != null && !position.isPositionZero()) {
            ((tracker.lastPosition as PositionStore).current() as PositionSharedModel?)?.let {
                dispatch(
                    SetUserLocation(
                        UserLocationModel(it.position.lat, it.position.lng, it.accuracy, it.azimuth)
                    )
                )
            }
        }
    }
}
