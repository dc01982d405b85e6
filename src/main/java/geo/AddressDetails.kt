package geo

/** A picked address with its parts, the point it stands for, its title and the point shown on the map. */
data class AddressDetails(
    val id: String,
    val kind: String,
    val street: String?,
    val house: String?,
    val city: String?,
    val region: String?,
    val point: GeoPoint,
    val title: String,
    val mapPoint: GeoPoint,
)
