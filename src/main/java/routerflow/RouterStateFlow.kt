package routerflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The router's stack snapshots picked by kind. 2: the snapshots that hold at least one screen, so
 * the collector runs once a screen is shown.
 */
class RouterStateFlow(private val upstream: Flow<List<*>>, private val kind: Int) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        when (kind) {
            2 -> upstream.collect { if (it.isNotEmpty()) collector.emit(it) }
            else -> throw IllegalStateException("RouterStateFlow: no body for kind $kind")
        }
    }
}
