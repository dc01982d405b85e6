package app.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.jalsaren.MappingFlow's ValueFlow, UpstreamFlow, SourceFlow and ProducerFlow kinds; [mode] is the stage that built it. The stages the start builds (a throttled location, the phone-format flow) hand each value on unchanged.
 */
class ValueCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
