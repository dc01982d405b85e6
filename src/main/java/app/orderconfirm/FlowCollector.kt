package app.orderconfirm

/**
 * The downstream collector of app.booking.IndexedFlow and of app.dispatch2.UpstreamCollector kinds 14
 * to 25; [mode] is the stage that built it. Each value goes on unchanged.
 */
class FlowCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val mode: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
