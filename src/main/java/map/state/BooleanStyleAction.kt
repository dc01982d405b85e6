package map.state

/** Switches a boolean map style option on or off. */
class BooleanStyleAction(val enabled: Boolean)
