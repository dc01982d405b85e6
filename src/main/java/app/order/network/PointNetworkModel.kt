@file:OptIn(InternalSerializationApi::class)

package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A position in an order's prediction; both coordinates are required.
 */
@Serializable(with = PointNetworkModelSerializer::class)
data class PointNetworkModel(val lat: Double, val lon: Double) {
    // Used by the serializer: the mask comes last, after both coordinates
    internal constructor(lat: Double, lon: Double, seen: Int) : this(
        lat.also {
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, PointNetworkModelSerializer.descriptor)
            }
        },
        lon,
    )
}
