/*
 * Pairs a formatted phone string with its country code, which may be null.
 */
package phone.format

data class FormattedPhoneNumber(val formattedPhone: String, val countryCode: String?)
