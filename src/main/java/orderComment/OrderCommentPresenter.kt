package orderComment

import app.order.draft.OrderDraftViewModel as OrderDraftUseCase
import app.order.SwitchFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.model3.OrderStatus
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import app.order.intent.OrderCommentRequest
import app.metadata.RatingUseCase as RateUseCase
import app.model3.OrderRatingsSharedModel
import state.SavedStateHandle
import app.contracts.ClassType
import ui.toIcon

internal class OrderCommentPresenter(
    val savedStateHandle: SavedStateHandle,
    val orderId: String,
    private val orderUseCase: OrderUseCase,
    orderDraftUseCase: OrderDraftUseCase,
    private val rateUseCase: RateUseCase,
    val initialComment: String,
    private val callback: (String) -> Unit,
) : ViewModelScope(), AddressStore {
    /**
     * Находится ли заказ в одном из состояний [OrderStatus.NEW], [OrderStatus.PREASSIGNED],
     * [OrderStatus.ASSIGNED], [OrderStatus.EXECUTING], [OrderStatus.COMPLETED]
     */
    val commentState: Flow<Boolean> = object : Flow<Boolean> {
        // Each collect starts a new subscription to ordersInfoState and emits once per upstream
        // snapshot, with nothing cached between collectors.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            orderUseCase.ordersInfoState.flow.collect(
                OrderStatusCollector(collector, this@OrderCommentPresenter, FilterType.ORDER_STATE)
            )
        }
    }

    /**
     * Комментарий к заказу
     */
    private lateinit var comment: String

    /**
     * Состояние заказа [OrderStatus.CREATION, OrderStatus.NEW, OrderStatus.ASSIGNED, OrderStatus.ARRIVED]
     */
    val orderState: Flow<Boolean> = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            orderUseCase.ordersInfoState.flow.collect(
                OrderStatusCollector(collector, this@OrderCommentPresenter, FilterType.DRAFT_STATE)
            )
        }
    }

    /** The comment goes to the driver while the order is in one of the states [commentState] follows. */
    val commentEffects: Flow<Any?> = commentState.map { app.comment.CommentForDriver(it) }

    /**
     * состояние черновика заказа
     */
    val draftFlow: SwitchFlow = SwitchFlow(orderDraftUseCase.orderDraftRepository.state, 11)

    /**
     * класс тарифа
     */
    val rating: ClassType? = orderUseCase
        .getOrderInfo(orderId)
        ?.tariffClassType?.toIcon()

    /**
     * Комментарий к заказу в зависимости от состояния
     */
    fun getDisplayComment(): String =
        if (orderUseCase.getOrderInfo(orderId)?.state in listOf(OrderStatus.EXECUTING, OrderStatus.COMPLETED)) {
            (rateUseCase.feedbackRepository.orderFeedback.value as OrderRatingsSharedModel?)?.map?.get(orderId)?.displayedRating?.customComment.orEmpty()
        } else {
            orderUseCase.getOrderInfo(orderId)?.comment.orEmpty()
        }

    /** The comment typed on the screen so far. */
    fun onCommentChanged(text: String) {
        comment = text
    }

    /**
     * Done: the comment typed goes to the order (and to the server once the order is created), then
     * the screen's save hands the order's comment to the opener and closes the screen.
     */
    suspend fun saveComment() {
        if (::comment.isInitialized) orderUseCase.updateOrderInfoSafely(OrderCommentRequest(orderId, comment))
        savedStateHandle.save()
    }

    /**
     * ORDER_STATE drives commentState, and DRAFT_STATE drives orderState.
     */
    internal enum class FilterType {
        ORDER_STATE, DRAFT_STATE
    }
}
