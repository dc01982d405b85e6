package app.ui4

/** The country picker's action when the sheet closes with a country chosen (or dismissed). */
const val ON_COUNTRY_SELECTED = "ON_COUNTRY_SELECTED"

/** An intent of the country code sheet, carrying its action. */
data class CountrySelectIntent(val action: String) {
    companion object {
        fun onAction(action: String) = CountrySelectIntent(action)
    }
}
