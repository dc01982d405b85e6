package app.countrypicker.list

/**
 * A row of the country picker: the country's dial code ([countryId]), its two-letter ISO code,
 * its name, and whether it is the country chosen now.
 */
data class CountryItem(
    val countryId: String,
    val countryCodeAlfa2: String,
    val countryNameRu: String,
    val isChosen: Boolean,
)
