package sections

/** How a composite section of the order sheet is shown: compact, or expanded with side padding. */
data class SectionState(val isCompact: Boolean)
