package app.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators by index: [kind] 17 passes a value on only when it differs from the one before. */
class DerivedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            17 -> (source as Flow<Any?>).distinctUntilChanged().collect(collector)
            else -> throw IllegalStateException("DerivedFlow kind $kind")
        }
    }
}
