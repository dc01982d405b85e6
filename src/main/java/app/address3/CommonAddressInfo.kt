/*
 * Bundles an address name, location parts, optional coordinates and an optional distance string.
 */
package app.address3

data class CommonAddressInfo(
    val name: String,
    val cityName: String,
    val countryName: String,
    val regionName: String?,
    val cityPosition: GeoPoint?,
    val distance: String?,
    val details: String?,
    val detailsPosition: GeoPoint?
)
