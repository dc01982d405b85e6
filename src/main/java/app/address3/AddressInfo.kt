package app.address3

/** An intercity address chosen on the address screen: a [DepartureAddress] or a [DestinationAddress]. */
sealed interface AddressInfo {
    val name: String
    val cityName: String
    val regionName: String?
    val countryName: String
    val parsedDistance: String?
    val cityPosition: GeoPoint?
    val details: String? get() = null
    val detailsPosition: GeoPoint? get() = null
}
