package intercityorderstore

import app.sync11.HistoryStore
import app.ticket3.TicketSyncer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A failure of the ticket edit screen's loading ([kind] 0) is shown on the ticket store's offline screen. */
class StoreErrorHandler(private val store: HistoryStore, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> (store.interactor as TicketSyncer).store.reportError(Result.failure<Any?>(exception))
            else -> throw IllegalArgumentException("No error handler of kind $kind")
        }
    }
}
