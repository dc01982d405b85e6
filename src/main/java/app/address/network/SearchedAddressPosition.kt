package app.address.network

import kotlinx.serialization.Serializable

/** Where a found address lies; both coordinates are required. */
@Serializable(with = SearchedAddressPositionSerializer::class)
data class SearchedAddressPosition(
    val lat: Double,
    val lon: Double,
)
