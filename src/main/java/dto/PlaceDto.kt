package dto

import kotlinx.serialization.Serializable

/**
 * A saved place as stored in its entity row's JSON: the address, the place type and the
 * entrance details.
 */
@Serializable
data class PlaceDto(
    val address: AddressDto,
    val type: String,
    val entrance: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val intercom: String? = null
)

@Serializable
data class AddressDto(
    val id: String,
    val distance: String?,
    val name: String,
    val subname: String,
    val type: NumberPairDto?,
    val position: GeoPointDto?,
    val fullName: String,
    val components: List<NamedValueDto>,
    val distanceMeters: Int? = null
)

@Serializable
data class NumberPairDto(val first: Int?, val second: Int?)

@Serializable
data class GeoPointDto(val latitude: Double, val longitude: Double)

@Serializable
data class NamedValueDto(val name: String, val value: Int)
