package paymentstore

import app.events3.BaseViewModel
import app.family.ScreenState
import app.model3.OrderInfoSharedModel
import app.orderconfirm.OrderConfirmViewModel
import app.ui5.ActionButton
import formatters.AddressFormatter
import kotlin.coroutines.Continuation
import paymentmodel.OrderSummary
import paymentmodel.PaymentScreen
import paymentstate.LoadingChanged
import paymentstate.OrderSummaryChanged
import paymentstate.PaymentUpdated
import paymentstate.ScreenChanged

/* The order confirmation view model's flows, each collected in the payment store's scope (ScreenFlowFactory kind 3). */

/** The stage the screen shows. */
class PaymentScreenHandler(
    private val store: BaseViewModel,
    private val interactor: OrderConfirmViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(ScreenChanged(value as PaymentScreen))
        return Unit
    }
}

/** The order's summary follows the order: its pickup address and the route after it. */
class PaymentOrderHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val order = value as? OrderInfoSharedModel ?: return Unit
        val routePoints = order.routePoints().drop(1)
        val routeText = if (routePoints.isEmpty()) null else routePoints.joinToString(" \u2794 ", transform = AddressFormatter(27))
        store.dispatch(OrderSummaryChanged(OrderSummary(order.addresses.firstOrNull()?.address?.name, routeText)))
        return Unit
    }
}

/** The confirmation's result: once confirmed, the view model remembers it. */
class PaymentUpdateHandler(
    private val store: BaseViewModel,
    private val interactor: OrderConfirmViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val confirmed = value == true
        if (confirmed) interactor.confirmed.set(true)
        store.dispatch(PaymentUpdated(confirmed))
        return Unit
    }
}

/** An event of the view model becomes a one-shot effect of the screen. */
class PaymentErrorHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is ActionButton) store.emitEffect(value)
        return Unit
    }
}

/** Whether the confirmation is loading. */
class PaymentLoadingHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(LoadingChanged(value == true))
        return Unit
    }
}

/** A payment event the screen raised (failed, confirmed, cash reason) is handled by the view model. */
class PaymentActionHandler(private val interactor: OrderConfirmViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is ScreenState) interactor.handleEvent(value)
        return Unit
    }
}
