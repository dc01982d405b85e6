package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/** The client's position sent with an order: latitude and longitude, both required. */
@Serializable(with = UserPositionNetworkModelSerializer::class)
data class UserPositionNetworkModel(
    val lat: Double,
    val lon: Double,
) {
    /** Used by UserPositionNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        lat: Double?,
        lon: Double?,
    ) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, UserPositionNetworkModelSerializer.descriptor)
            lat as Double
        },
        lon as Double,
    )
}
