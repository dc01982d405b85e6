package browse

/** The user opened the [selected] catalog entry. */
data class SelectionOpened(val selected: Any?)
