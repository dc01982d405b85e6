// Stands in for kotlinx.coroutines.flow's combine of two flows under the app name the comment screen
// reaches it by (app.flows.CombinedFlow): [transform] gets the latest value of each flow whenever
// either emits. It hands on to the library's combine.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?) : Flow<Any?> {
    private val flow: Flow<Any?> = combine(first as Flow<Any?>, second as Flow<Any?>, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
