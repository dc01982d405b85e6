package moves

/** The user dragged the list item at index [from] to index [to]. */
data class MoveEvent(val from: Int, val to: Int)
