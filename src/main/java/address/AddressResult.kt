package address

import geo.GeoPoint

/** An address found for a pickup point: its parts, the title shown for it and where it lies. */
data class AddressResult(
    val id: String,
    val kind: String,
    val street: String?,
    val house: String?,
    val city: String?,
    val region: String?,
    val title: String,
    val location: GeoPoint,
)
