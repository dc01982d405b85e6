/*
 * Implements AddressInfo for a departure, keeping a numeric distance beside the optional
 * parsedDistance string required by the interface.
 */
package app.address3

data class DepartureAddress(
    override val name: String,
    val distance: Int,
    override val cityName: String,
    override val regionName: String?,
    override val countryName: String,
    override val parsedDistance: String?,
    override val cityPosition: GeoPoint?,
    override val details: String?,
    override val detailsPosition: GeoPoint?
) : AddressInfo
