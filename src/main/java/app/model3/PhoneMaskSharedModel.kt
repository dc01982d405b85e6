/*
 * Describes one phone mask: ISO code, country name, country code, mask and regexp.
 */
package app.model3

data class PhoneMaskSharedModel(
    val isoCode: String,
    val countryName: String,
    val countryCode: String,
    val mask: String,
    val regexp: String
)
