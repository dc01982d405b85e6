// Stand-in for xi0.b0_2: R8's name for the block of kotlinx.coroutines' debounce operator
// (debounceInternal's scopedFlow lambda), which runs the operator's debounce loop into [downstream].
// The loop needs the operator's upstream flow and timeout selector; the app's merged
// owner (app.hint.flow.DebouncedHintCollector) holds the loop but neither of those, so the block
// reports that instead of emitting anything made up.
package xi0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class b0_2(
    private val owner: Any,
    private val downstream: FlowCollector<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("debounce: ${owner::class.java.simpleName} carries no upstream flow or timeout to debounce into $downstream")
}
