/*
 * Implements AddressInfo with a non-null region and parsed distance, and declares no details
 * fields, unlike DepartureAddress.
 */
package app.address3

data class DestinationAddress(
    override val name: String,
    // always 0 for a destination
    val distance: Int = 0,
    override val cityName: String,
    override val regionName: String,
    override val countryName: String,
    override val parsedDistance: String,
    override val cityPosition: GeoPoint?,
): AddressInfo
