package rentflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The screens' argument stream as one store reads it: each store takes its own [slot] (0 rent,
 * 1 route, 3 splash), and receives the arguments sent to the screen.
 */
class ArgumentSelector(private val arguments: MutableSharedFlow<*>, @JvmField val slot: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        arguments.collect { collector.emit(it) }
    }
}
