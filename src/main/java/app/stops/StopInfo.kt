package app.stops

/** The stops message card's sheet: whether it peeks half expanded. */
data class StopInfo(val peekHeightHalfExpanded: Boolean = false)
