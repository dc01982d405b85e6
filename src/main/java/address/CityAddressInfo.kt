/*
 * City address as an AddressInfoBase: basic fields plus zone id and currency symbol, code and
 * fraction digits.
 */
package address

class CityAddressInfo(
    val id: Long,
    val name: String,
    val parentName: String?,
    val details: String?,
    val zoneId: String,
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int
) : AddressInfoBase()
