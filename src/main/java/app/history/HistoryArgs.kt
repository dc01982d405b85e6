package app.history

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.dispatch2.ValueCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.OrdersInfoMapSharedModel
import app.order11.OrderUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** What the order-history screen is opened with: the services, the order and the filter to start with. */
class HistoryArgs(
    dependencies: ServiceRegistry,
    @JvmField val orderId: String?,
    @JvmField val filter: Any? = null,
) : ScreenArgs(dependencies)

/** The order-history screen's router. */
class HistoryNavigator(args: HistoryArgs) : ScreenArgsRouter(args)

/**
 * The order-history screen's interactor. [events] carries the state changes its work produces;
 * [uiExit] leaves the screen once the order it shows is no longer among the order updates.
 */
class HistoryInteractor(
    @JvmField val navigator: HistoryNavigator,
    @JvmField val router: OrderUseCase,
    @JvmField val authRequest: Any?,
    @JvmField val orderId: String?,
) : ViewModelScope(), AddressStore {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val filter: Any? get() = (navigator.args as HistoryArgs).filter

    fun uiExit(event: Any?) {
        navigator.exit()
    }
}

/**
 * The order updates that concern the interactor's order ([kind] 1: those that no longer carry it),
 * passed on to the screen's exit handler.
 */
class HistoryEventsFlow(
    private val upstream: Flow<*>,
    private val interactor: HistoryInteractor,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val orders = (value as? OrdersInfoMapSharedModel)?.map ?: return@collect
            if (interactor.orderId != null && !orders.containsKey(interactor.orderId)) {
                collector.emit(value)
            }
        }
    }
}

/** Calls [exit] for each value it collects. */
class UiExitHandler(private val exit: (Any?) -> Unit, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        exit(value)
    }
}
