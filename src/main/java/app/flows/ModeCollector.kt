package app.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector built without a downstream (app.jalsaren.MappingFlow kind 5): it only drains its flow,
 * so the values are dropped once received; [mode] is the stage that built it.
 */
class ModeCollector(val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
