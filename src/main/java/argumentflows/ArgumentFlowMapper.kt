package argumentflows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's argument channel as a flow; [kind] 22 is the bonuses button's, which passes every value on. */
class ArgumentFlowMapper(@JvmField val source: MutableSharedFlow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
