package app.intercity

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.dispatch2.UpstreamCollector kinds 26 and above; [mode] is the stage that built it. Each value goes on unchanged.
 */
class FlowSourceCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
