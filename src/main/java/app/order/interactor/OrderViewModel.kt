package app.order.interactor

import app.order.store.OrderNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Where the order screen's changes go: [actions] and [source] are the app's change streams (app.model3.Actions). */
class OrderEvents(@JvmField val actions: Any?)

/** The order screen's dependencies: [source] holds the app's change streams. */
class OrderDeps(@JvmField val source: Any?)

/** What the order screen's use cases do for it. */
interface OrderUseCases {
    suspend fun createOrder(orderId: String)
    suspend fun closeSheet(orderId: String)
    suspend fun refresh(orderId: String)
    suspend fun preview(orderId: String)
    suspend fun setValue(orderId: String, value: Long)
    suspend fun setRating(orderId: String, rating: Int)
}

/** The order screen's interactor: the order, its router and streams, and the comments per stop. */
class OrderViewModel(
    @JvmField val orderId: String,
    @JvmField val router: OrderNavigation,
    @JvmField val scope: CoroutineScope,
    @JvmField val events: OrderEvents,
    @JvmField val deps: OrderDeps,
    private val useCases: OrderUseCases,
) {
    /** The comments given per stop id. */
    @JvmField
    val comments = MutableStateFlow<Map<String, List<Any?>>>(emptyMap())

    suspend fun createOrder() = useCases.createOrder(orderId)

    suspend fun closeSheet() = useCases.closeSheet(orderId)

    suspend fun refresh() = useCases.refresh(orderId)

    suspend fun preview() = useCases.preview(orderId)

    suspend fun setValue(value: Long) = useCases.setValue(orderId, value)

    suspend fun setRating(rating: Int) = useCases.setRating(orderId, rating)

    /** Sets the comments of stop [id]; an empty list clears them. */
    fun update(id: String, values: List<Any?>) {
        comments.value = comments.value + (id to values)
    }
}

/** What happens when a dialog opened from the order screen closes: kind 0 refreshes the order, kind 1 closes the sheet. */
class ResetPassE(private val viewModel: OrderViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.scope.launch { viewModel.refresh() }
            else -> viewModel.scope.launch { viewModel.closeSheet() }
        }
    }
}

/** Kind 1: when the order screen opened from the sheet exits, a still-searching order is refreshed. */
class OrderArgs(private val kind: Int, private val viewModel: OrderViewModel, private val orderId: String, private val searching: Boolean) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> if (searching && orderId == viewModel.orderId) viewModel.scope.launch { viewModel.refresh() }
        }
    }
}

/** A bound reference to OrderNavigation.navigateToSomethingWentWrong: the failure's message is shown. */
class SomethingWentWrongCallback(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (boundReceiver as OrderNavigation).navigateToSomethingWentWrong(error.message ?: "")
    }
}
