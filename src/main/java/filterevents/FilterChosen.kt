package filterevents

/** The user chose the [selected] filter. */
data class FilterChosen(val selected: Any?)
