package sections

/** A section of selectable entries and the one selected in it (null when none is). */
data class ItemSection(val entries: List<Any?> = emptyList(), val selection: Any? = null)
