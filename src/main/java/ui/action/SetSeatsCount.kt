package ui.action

/**
 * Sets the number of seats on the edited intercity ticket; null clears it.
 */
data class SetSeatsCount(
    val seatsCount: Int?
) : Action()
