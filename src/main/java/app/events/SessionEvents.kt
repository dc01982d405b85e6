package app.events

/** The connection was lost while a screen's work ran. */
object OfflineState

/** A screen's work failed; [navigatedRef] is the failure's text, shown to the user as it is. */
data class CollectionDetailQuery(@JvmField val navigatedRef: String)
