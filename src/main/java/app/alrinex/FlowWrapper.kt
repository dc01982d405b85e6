package app.alrinex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's argument channel (its KeepAliveComponent's channel) as a Flow: the values other
 * screens hand back to this one. kind names the screen that reads it. Every kind passes the values
 * on as they were sent; the collectors downstream take the ones they read.
 */
class FlowWrapper(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
