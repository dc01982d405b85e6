package app.relay

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.jalsaren.MappingFlow's FlowWrapper, PipelineFlow and StageFlow kinds; [mode] is the stage that built it. The screens' argument stages it serves hand each value on unchanged.
 */
class RelayCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
