@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One point of an estimate request's route. */
@Serializable(with = RoutePointSerializer::class)
data class RoutePoint(val lat: Double, val lon: Double) {
    // Used by the serializer: fails unless both coordinates were decoded.
    internal constructor(lat: Double, lon: Double, seen: Int) : this(lat, lon) {
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, RoutePointSerializer.descriptor)
    }
}
