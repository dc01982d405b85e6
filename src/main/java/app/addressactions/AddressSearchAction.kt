package app.addressactions

/** An address search the user started: where the results are for ([source]) and what narrows them ([filter]). */
data class AddressSearchAction(val source: String, val filter: String?)
