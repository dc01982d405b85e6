// Stand-in for xi0.f0_2: R8's name for kotlinx.coroutines' internal SafeCollector, the collector the
// copied onStart code hands to its start action. Values go straight on to the downstream collector;
// the library's context-preservation check is not repeated here.
package xi0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class f0_2(
    private val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {}
}
