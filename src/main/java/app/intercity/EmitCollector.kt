package app.intercity

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.jalsaren.SwitchingFlow and MappingFlow's switching kinds; [mode] is the stage that built it. Each value goes on unchanged.
 */
class EmitCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
