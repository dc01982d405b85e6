@file:OptIn(InternalSerializationApi::class)

package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A point of a driver's track: position plus the Int delta; all three are required.
 */
@Serializable(with = MovingPointNetworkModelSerializer::class)
data class MovingPointNetworkModel(val lat: Double, val lon: Double, val delta: Int) {
    // Used by the serializer: fails unless every element was decoded
    internal constructor(seen0: Int, lat: Double, lon: Double, delta: Int) : this(
        lat.also {
            if (7 != (seen0 and 7)) {
                throwMissingFieldException(seen0, 7, MovingPointNetworkModelSerializer.descriptor)
            }
        },
        lon,
        delta,
    )
}
