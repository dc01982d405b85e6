/*
 * Data class pairing a selection flag with a country code String; instances are equal only when
 * both values match.
 */
package app.settings3

data class Language(val isSelected: Boolean, val countryCode: String)
