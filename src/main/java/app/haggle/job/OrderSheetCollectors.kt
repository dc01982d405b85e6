package app.haggle.job

import app.dispatch5.OrderScreenViewModel
import app.sheet3.SheetState
import kotlin.coroutines.Continuation
import order.OrderInfo
import order.OrderRatingInfo
import order2.SetActiveOrdersAmount
import order2.SetChatRead
import order2.SetDisplayedHaggleOrderCostAction
import order2.SetMaxAddressAmount
import order2.SetNeededAppReview
import order2.SetOrderAmountLimitReached
import order2.SetOrderInfoAction
import order2.SetOrderRatingInfoAction
import order2.SetSelectedTipsAction
import order2.SetSheetStateAction
import ride.model.Cost

// The order sheet's collectors (ScreenFactory kind 17): each hands one flow of the order screen's
// view model on to the sheet's store as the action its reducer (kind 20) applies. A value of
// another shape than the action carries leaves the sheet as it is. The continuation is unused.

/** The order's route points: a sheet value the screen asks for, or the order info they belong to. */
class SheetStateCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            is SheetState -> store.dispatch(SetSheetStateAction(value))
            is OrderInfo -> store.dispatch(SetOrderInfoAction(value))
        }
    }
}

/** The order's rating entry: the rating dialog's data. */
class RoutePointsCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value == null || value is OrderRatingInfo) store.dispatch(SetOrderRatingInfoAction(value as OrderRatingInfo?))
    }
}

/** The order's haggle: the price offered for it. */
class OrderEventsCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value is Cost) store.dispatch(SetDisplayedHaggleOrderCostAction(value))
    }
}

/** The ids of the rated orders: the app review is asked for once this order is rated. */
class SavedRouteCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val orderId = (store.interactor as OrderScreenViewModel).orderId
        store.dispatch(SetNeededAppReview((value as Collection<*>?).orEmpty().contains(orderId)))
    }
}

/** The settings, re-read on every order change: the address limit they carry, when they carry one. */
class SuggestionsCollector(
    private val viewModel: OrderScreenViewModel,
    private val store: HaggleHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val amount = (value as? Number)?.toInt() ?: return
        if (viewModel.orderId.isNotEmpty()) store.dispatch(SetMaxAddressAmount(amount))
    }
}

/** Whether tips can be set for the order (there are tip settings): without them no tip is selected. */
class OrderDetailsCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value == false) store.dispatch(SetSelectedTipsAction(""))
    }
}

/** Whether the passenger has any order: the active orders' count as far as it is known. */
class PriceUpdatesCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val hasOrders = value == true
        store.dispatch(SetActiveOrdersAmount(if (hasOrders) 1 else 0))
        if (!hasOrders) store.dispatch(SetOrderAmountLimitReached(false))
    }
}

/** The order's tip (allowance) event: the tip shown as selected. */
class ErrorsCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        store.dispatch(SetSelectedTipsAction(value?.toString().orEmpty()))
    }
}

/** The order's chat entry: the chat counts as read while the order has no chat with news. */
class DialogsCollector(private val store: HaggleHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        store.dispatch(SetChatRead(value == null || value == true))
    }
}
