package app.intercity

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.order.SwitchFlow kinds 2 to 5; [mode] is the stage that built it. Each value goes on unchanged.
 */
class IntercityCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
