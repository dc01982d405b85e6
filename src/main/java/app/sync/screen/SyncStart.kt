package app.sync.screen

/** What the sync start screen is opened with: the screen arguments and the ticket's mode and id. */
data class SyncStart(val arguments: Any?, val mode: Any?, val id: String)
