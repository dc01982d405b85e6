package app.order.store

import app.model3.OrderInfoSharedModel
import app.order.state.OrderState
import app.order.state.UsePlaceholder
import app.screens2.OrderScreenViewModel
import kotlin.coroutines.Continuation
import order.state.ReceiptEffect
import orders.ReceiptOrderInfo

// The finished order screen's collectors (ScreenFactory kind 12): each hands one flow of the order
// screen's view model on to its holder as the effect its reducer (kind 17) applies. The
// continuation argument is unused.

/** The order's receipt as the order info holds it; [totalCost] replaces the order's own cost when given. */
internal fun OrderInfoSharedModel.toReceipt(totalCost: String? = null) = ReceiptOrderInfo(
    departureAddress = addresses.firstOrNull()?.address?.name,
    destinationAddress = addresses.drop(1).lastOrNull()?.address?.name,
    totalCost = totalCost ?: processingCost?.moneyFormat,
    amountConsBonuses = bonuses?.toString(),
    paymentType = selectedPayment,
    title = comment,
)

/** Each status change of the order: the receipt is read again from the order. */
internal class OrderFlowArgs(private val holder: OrderViewHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        val viewModel = holder.interactor as OrderScreenViewModel
        val order = viewModel.orderUseCase.getOrderInfo(viewModel.orderId) ?: return
        holder.dispatch(ReceiptEffect(order.toReceipt()))
    }
}

/** The order's formatted cost: the receipt's total. */
internal class OrderCostArgs(private val holder: OrderViewHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(cost: Any?) {
        val viewModel = holder.interactor as OrderScreenViewModel
        val order = viewModel.orderUseCase.getOrderInfo(viewModel.orderId) ?: return
        holder.dispatch(ReceiptEffect(order.toReceipt(cost as String?)))
    }
}

/** The order's rating, once it has one: the location of a rated order is sent again. */
internal class OrderRatingArgs(private val viewModel: OrderScreenViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(rating: Any?) {
        viewModel.pushLocation()
    }
}

/** The rating shown for the order: the review prompt is due once the passenger rated it. */
internal class OrderFeedbackArgs(private val holder: OrderViewHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(displayedRating: Any?) {
        val state = holder.state.value as OrderState
        if (displayedRating != null && !state.isNeededAppReview) holder.dispatch(UsePlaceholder(true))
    }
}

/** Whether the app-rating prompt is on, as the rating use case reports it. */
internal class OrderRatingsArgs(
    private val viewModel: OrderScreenViewModel,
    private val holder: OrderViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(enabled: Any?) {
        if (viewModel.orderId.isNotEmpty()) holder.dispatch(UsePlaceholder(enabled == true))
    }
}
