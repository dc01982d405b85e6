package searchui

import app.state.Action

/** What the scanning screen asks for (ReceiverDispatcher kind 19, receiver SyncViewModel). */
sealed class SearchIntent

/** Start searching; a search already running is left to finish. */
class SearchStarted(@JvmField val query: String?) : SearchIntent()

object SearchCleared : SearchIntent()

object HistoryRequested : SearchIntent()

object MoreRequested : SearchIntent()

object SearchStopped : SearchIntent()

/** The results shown are cleared. */
object ClearChange : Action()

/** Results found (a new page when [append]). */
class ResultsChange(@JvmField val results: List<Any?>, @JvmField val append: Boolean) : Action()
