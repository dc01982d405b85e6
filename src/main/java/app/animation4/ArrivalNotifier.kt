/*
 * After a 100 ms delay, looks up the pickup point whose id equals the nearest-pickup id. If that
 * point lies more than 3.0 (in GeoMath.distance units) from the map position, it emits a
 * dark-theme event, possibly clears insurance, and swaps that point's marker icon for the
 * notification bitmap. Events go out through the markerIds callback, and the icon goes through the
 * map controller.
 */
package app.animation4

import android.graphics.Bitmap
import app.geo.GeoMath
import app.map.BaseMapController
import app.map.state.MapState
import app.map.state.SetDarkThemeEvent
import app.map.state.SetInsuranceEvent
import app.util.GeoConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ArrivalNotifier(
    val markerUpdate: MapState,
    val markerIds: Function1<Any, Unit>,
    val markerUpdater: BaseMapController,
    val notificationMarker: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        val state = markerUpdate
        // Each element is cast to CarPointData before its id is compared. The result is null when
        // no id matches.
        val pickupPoint = state.pickupPoints.firstOrNull { (it as map.state.CarPointData).id == state.nearestPickupPointId } as map.state.CarPointData?
        val nearestId = state.nearestPickupPointId
        if (pickupPoint != null) {
            val position = pickupPoint.position
            // A point without a position, or one 3.0 or closer, changes nothing. For example, a
            // distance of 2.5 does nothing, while 4.0 takes the branch.
            if (position != null && GeoMath.distance(
                    GeoConverters.toCoordinates(state.mapState.position),
                    GeoConverters.toCoordinates(position)
                ) > 3.0
            ) {
                val wasNearby = state.isNearbyPickupPoint
                // The event carries the inverse of the nearby flag. When the flag was true, this
                // sends SetDarkThemeEvent(false) and then SetInsuranceEvent(false).
                markerIds.invoke(SetDarkThemeEvent(!wasNearby))
                if (wasNearby) {
                    markerIds.invoke(SetInsuranceEvent(false))
                }
                // The marker is addressed by the string form of the nearest id.
                markerUpdater.setIcon(nearestId.toString(), notificationMarker)
            }
        }
    }
}
