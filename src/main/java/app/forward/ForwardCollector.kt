package app.forward

import kotlinx.coroutines.flow.FlowCollector

/**
 * The downstream collector of app.jalsaren.MappingFlow's fallback kind: hands each value on.
 */
class ForwardCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
