package autosend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The order cancel dialog's collection of [upstream]; [kind] 0 passes every value on. */
class AutoSendFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect { collector.emit(it) }
            else -> throw IllegalArgumentException("No flow of kind $kind")
        }
    }
}
