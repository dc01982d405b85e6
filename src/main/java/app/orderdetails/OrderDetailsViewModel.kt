package app.orderdetails

import app.address.search.ScopedFlow
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import kotlinx.coroutines.launch

class OrderDetailsViewModel(
    val component: OrderDetailsComponent,
    val orderUseCase: OrderUseCase,
    val orderId: String,
) :
    ViewModelScope(), AddressStore {
    /**
     * Empty when the order is unknown or lacks an address or comment; read once at construction.
     */
    val title = orderUseCase.getOrderInfo(orderId)
        ?.addresses
        ?.firstOrNull()
        ?.comment
        .orEmpty()

    val collector = ScopedFlow(5, orderUseCase.ordersInfoState.flow, this)

    /** The screen's close flag. */
    val output = noticedomain.ScreenOutput()

    /** Where the comment screen sends the order's new comment. */
    val orders = OrderCommentOrders(OrderCommentEvents(scope, orderUseCase))
}

/** The order comments sent from the comment screen; each one is stored with its order. */
class OrderCommentEvents(scope: kotlinx.coroutines.CoroutineScope, orderUseCase: OrderUseCase) {
    val comments = kotlinx.coroutines.flow.MutableSharedFlow<app.order.intent.OrderDetailsRequest>(extraBufferCapacity = 8)

    init {
        scope.launch { comments.collect { orderUseCase.changeSubmissionDetails2(it) } }
    }
}

/** The order events the comment screen reaches. */
class OrderCommentOrders(val events: OrderCommentEvents)
