package gradientlist

/** The state of a list drawn under a gradient strip: the items it lists. */
data class GradientListState(val items: List<Any?> = emptyList())
