package events

/** The user opened [item] (a group of a list). */
data class OpenEvent(val item: Any?)
