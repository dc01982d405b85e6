@file:OptIn(InternalSerializationApi::class)

package app.pickup.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A pickup point near the rider, as `api/client/mobile/v2/pp` returns it.
 *
 * @property id point id
 * @property lat latitude
 * @property lon longitude
 * @property yours whether the point is the rider's own
 */
@Serializable(with = PickupPointNetworkModelSerializer::class)
data class PickupPointNetworkModel(
    @SerialName("id")
    val id: Long,
    @SerialName("lat")
    val lat: Double,
    @SerialName("lon")
    val lon: Double,
    @SerialName("yours")
    val yours: Boolean,
) {
    // Used by the serializer: fails unless all four elements were decoded (mask 15)
    internal constructor(seen: Int, id: Long, lat: Double, lon: Double, yours: Boolean) : this(
        id.also {
            if (15 != (seen and 15)) {
                throwMissingFieldException(seen, 15, PickupPointNetworkModelSerializer.descriptor)
            }
        },
        lat,
        lon,
        yours,
    )
}
