package tariffdomain

import app.dispatch2.ScreenTask
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.OrderInfoSharedModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The order events the order screens send: the order flow collects [flow]. */
class OrderEvents {
    @JvmField
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun send(event: Any) {
        flow.tryEmit(event)
    }
}

class OrderBus(@JvmField val events: OrderEvents)

/** The orders the tariff and extras screens read, the options they stage per order id, and the order bus. */
class OrderOptionsRepository(private val orders: (orderId: String) -> OrderInfoSharedModel?, @JvmField val bus: OrderBus) {
    @JvmField
    val stagedOptions = HashMap<String, List<String?>>()

    fun findOrder(orderId: String): OrderInfoSharedModel? = orders(orderId)

    fun updateOptions(orderId: String, options: List<String?>) {
        stagedOptions[orderId] = options
    }
}

/** The tariff screen's router: its navigator, the args it was opened with, and its close flag. */
class TariffRouter(@JvmField val navigator: navigation.Navigator, @JvmField val args: TariffArgs) {
    @JvmField
    val closed = MutableStateFlow(false)
}

class TariffArgs(@JvmField val navContext: Any?)

/** The tariff screen's interactor; [sync] reloads the tariff [tariffId] of the order. */
class TariffInteractor(
    @JvmField val repository: OrderOptionsRepository,
    @JvmField val orderId: String,
    @JvmField val router: TariffRouter,
    @JvmField var tariffId: String?,
    @JvmField val sync: suspend (orderId: String, tariffId: String) -> Unit,
) : ViewModelScope(), AddressStore

/** Syncs the order with the tariff the screen shows. */
class TariffSyncJob(private val interactor: TariffInteractor, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        val tariffId = interactor.tariffId ?: return
        interactor.sync(interactor.orderId, tariffId)
    }
}
