package actions

import app.model3.PickupPointsSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operators of the address search, grouped under one class; [kind] picks the operator.
 * 8: the pickup-point lists of [upstream] tagged [arg] (a String), others are dropped.
 * 14: onEach: calls [arg] (a suspend operator invoke(value)) on each value, then passes it on.
 */
class ActionFlow(private val kind: Int, private val upstream: Flow<*>, private val arg: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                8 -> if ((value as PickupPointsSharedModel?)?.tag == arg) collector.emit(value)
                14 -> {
                    when (val action = arg) {
                        is app.flow7.PickupPointCollector -> action(value as app.model2.UserLocationModel)
                        else -> (action as suspend (Any?) -> Any?).invoke(value)
                    }
                    collector.emit(value)
                }
                else -> throw IllegalStateException("ActionFlow: no operator for index $kind")
            }
        }
    }
}
