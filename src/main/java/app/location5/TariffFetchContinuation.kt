/*
 * Asks the repository to update routes for a point and zone id and returns nothing. It maps
 * SharedException the same way as fetchLocation.
 */
package app.location5

import app.coroutine6.MapDataRepository
import app.model3.SharedException
import app.model3.SharedExceptionType
import app.model5.GeoPoint2
import store.Channel2

internal suspend fun fetchTariff(store: Channel2, request: GeoPoint2, zoneId: Int) {
    try {
        (store.repository as MapDataRepository).updateRoutes(request, zoneId)
    } catch (exception: SharedException) {
        // Other exception types are rethrown as they are, and exceptions that are not
        // SharedException are never caught here.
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
