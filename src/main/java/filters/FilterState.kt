package filters

/** A filter picker: the filters offered and the one selected. */
data class FilterState(val filters: List<Any?> = emptyList(), val selected: Any? = null)
