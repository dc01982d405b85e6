// Stands in for kotlinx.coroutines' flow operators that R8 merged into one class with a switch index
// (operators.FlowOperator): built over one flow it is map (14), onStart (10) or filter by a tag
// (8); built over an array of flows it is combine. It hands on to the real operators.
package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class FlowOperator private constructor(private val flow: Flow<Any?>) : Flow<Any?> {

    /**
     * 14: [arg] is the suspend transform applied to each value of [upstream].
     * 10: [upstream] is the suspend block run before the flow [arg] starts.
     * 8: the values of [upstream] (pickup points) whose tag is [arg], the screen that asked for them.
     */
    constructor(kind: Int, upstream: Any?, arg: Any?) : this(
        when (kind) {
            14 -> (upstream as Flow<Any?>).map { (arg as suspend (Any?) -> Any?)(it) }
            10 -> (arg as Flow<Any?>).onStart { (upstream as suspend FlowCollector<Any?>.() -> Unit)(this) }
            8 -> (upstream as Flow<Any?>).filter { (it as app.model3.PickupPointsSharedModel).tag == arg }
            else -> throw IllegalArgumentException("Unknown flow operator $kind")
        }
    )

    /** The latest values of all [flows], in their order, handed to [transform] whenever one changes. */
    constructor(flows: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> Any?) : this(
        combine(flows.map { it as Flow<Any?> }) { values -> transform(values) }
    )

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
