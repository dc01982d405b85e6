package map.state

/** The address screen's map was hidden: its state keeps no location to follow. */
object BooleanStyleB : StyleValue()
