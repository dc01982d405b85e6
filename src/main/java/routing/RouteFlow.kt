package routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The router's stack of screens as a screen follows it. 0: the screen on top (null while the stack
 * is empty); 1: every change of the stack, as it comes.
 */
class RouteFlow(private val routes: Flow<List<*>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        routes.collect { stack -> collector.emit(if (kind == 0) stack.lastOrNull() else stack) }
    }
}
