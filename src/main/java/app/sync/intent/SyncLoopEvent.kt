package app.sync.intent

/** What the ticket sync screen asks its loop to do. */
sealed class SyncLoopEvent

/** Leave the sync screen. */
object SyncLoopStop : SyncLoopEvent()

/** A ticket to sync: its mode and id. */
data class SyncTicket(val mode: Any?, val id: String)

/** Open the start screen for [ticket], coming from [origin]. */
data class SyncLoopRun(val ticket: SyncTicket, val origin: Any?) : SyncLoopEvent()

/** Run the loop again, waiting [delaySeconds] after it succeeds. */
data class SyncLoopRetry(val delaySeconds: Int) : SyncLoopEvent()

/** Sync once more with no wait. */
object SyncLoopIdle : SyncLoopEvent()
