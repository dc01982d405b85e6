package app.order.network

import kotlinx.serialization.Serializable

/**
 * Position of an order address; both coordinates are required.
 */
@Serializable(with = AddressPositionSerializer::class)
data class AddressPosition(val lat: Double, val lon: Double)
