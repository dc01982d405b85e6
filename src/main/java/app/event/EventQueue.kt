package app.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** Events a feature queues for its collector: [post] adds one, collecting takes them in order. */
class EventQueue : Flow<Any?> {
    private val events = Channel<Any?>(64)

    fun post(event: Any?) {
        events.trySend(event)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = events.receiveAsFlow().collect(collector)
}
