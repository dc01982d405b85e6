/*
 * Holds the city address fields as one data class, with the zone and currency values nullable.
 */
package address

data class CommonAddressInfo(
    val id: Long,
    val name: String,
    val details: String?,
    val parentName: String?,
    val zoneId: String?,
    val currencySymbol: String?,
    val currencyCode: String?,
    val digitsFraction: Int?
)
