package app.orderwaiting

import app.dispatch2.ValueCollector
import kotlin.coroutines.Continuation

/** Hands each collected order event to [handler]. */
class OrderEventCollector(private val handler: (Any?) -> Unit, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        handler(value)
    }
}
