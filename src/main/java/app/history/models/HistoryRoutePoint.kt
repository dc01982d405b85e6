@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One point of a history route; both coordinates are required.
 */
@Serializable(with = HistoryRoutePointSerializer::class)
data class HistoryRoutePoint(val lat: Double, val lon: Double) {
    // Used by the serializer: fails unless both coordinates were decoded
    internal constructor(lat: Double, lon: Double, seen: Int) : this(
        lat.also {
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, HistoryRoutePointSerializer.descriptor)
            }
        },
        lon,
    )
}
