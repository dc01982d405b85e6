package app.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Events a feature queues for its collector: [post] adds one, collecting takes them in order. */
class EventQueue : Flow<Any?> {
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    fun post(event: Any?) {
        events.tryEmit(event)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = events.collect(collector)
}
