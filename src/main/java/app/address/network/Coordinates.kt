package app.address.network

import kotlinx.serialization.Serializable

/** The point sent to look up the address there; both coordinates are required. */
@Serializable(with = GetAddressNetworkModelSerializer::class)
data class Coordinates(
    val lat: Double,
    val lng: Double,
)
