package app.dispatch

/** What the payment card screen asks its view model to do. */
interface Action

/** A card [value] was opened; null when none. */
data class LinkOpen(val value: String?) : Action

/** Go on to the payments screen. */
object LinkBack : Action

/** State change: the card [value] was opened. */
data class LinkOpened(val value: String)
