/*
 * Names a place with its parent name, zone id and currency info.
 */
package app.model3

data class PrinonoAddressSharedModel(
    val id        : Long,
    val name      : String,
    val parentName: String?,
    val zoneId    : String,
    val currencyInfo : CurrencyInfoSharedModel
)
