/*
 * Holds one address as immutable data, tagged with its AddressType.
 */
package app.address3

data class AddressField(
    val cityName: String,
    val countryName: String,
    val regionName: String?,
    val cityPosition: GeoPoint?,
    val details: String?,
    val detailsPosition: GeoPoint?,
    val type: AddressType
)
