package app.order8

import app.model2.UserLocationModel
import app.model3.UserLocationSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow the order screen filters before it converts. 1: user locations; a zero position (no fix
 * yet) is dropped, the rest become UserLocationModel. Any other kind (the forecast hints) passes
 * each value on.
 */
class OrderFilteredFlow(
    private val upstream: Flow<*>,
    private val viewModel: OrderViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 1) {
                collector.emit(value)
            } else if (!(value as UserLocationSharedModel).isPositionZero()) {
                val point = value.position
                collector.emit(UserLocationModel(point.lat, point.lng, value.accuracy, value.azimuth))
            }
        }
    }
}
