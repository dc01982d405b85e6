package search

/** A pickup point as the address search's map shows it: its id, where it is and whether it is the selected one. */
data class PickupPoint(val id: Long, val position: GeoPosition, val selected: Boolean)
