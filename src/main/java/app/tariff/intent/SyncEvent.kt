package app.tariff.intent

/** What the tariff sync screen asks its store to do. */
interface SyncEvent

/** Close the screen. */
object SyncDismissed : SyncEvent

/** Sync. */
object SyncRequested : SyncEvent
