package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of the order screen's action, effect and state flows: each value is handed to
 * [process] in the order it arrives, and emit returns once [process] has finished.
 */
class FlowProcessor(private val process: suspend (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = process(value)
}
