/*
 * Fetches rent zones for a point through the store's repository. Only SharedException is caught:
 * internal-server and location-not-served errors are rethrown with a readable title and message,
 * and other types are rethrown unchanged.
 */
package app.location5

import app.coroutine6.MapDataRepository
import app.model3.SharedException
import app.model3.SharedExceptionType
import app.model5.GeoPoint2
import app.model5.RentZonesSharedModel
import store.Channel2

internal suspend fun fetchLocation(store: Channel2, request: GeoPoint2): RentZonesSharedModel {
    return try {
        (store.repository as MapDataRepository).fetchRouteState(request)
    } catch (exception: SharedException) {
        throw when (exception.exceptionType) {
            SharedExceptionType.INTERNAL_SERVER -> exception.copyWithInfo(
                "Internal error",
                "Internal server error",
            )
            SharedExceptionType.LOCATION_NOT_SERVED -> exception.copyWithInfo(
                "Location not served",
                "The specified location is not served"
            )
            else -> exception
        }
    }
}
