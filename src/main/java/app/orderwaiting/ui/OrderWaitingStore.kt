package app.orderwaiting.ui

import app.profile.ProfileViewModel
import app.dispatch3.EventDispatcher
import app.model3.OrdersInfoMapSharedModel
import app.order6.DriverNotWaiting
import app.order6.FreeWaitingOver
import app.order6.OrderWaitingViewModel
import app.order6.collectArrivalState
import app.orderwaiting.state.FreeWaitingEnded
import app.orderwaiting.state.OrderWaitingLoaded
import app.orderwaiting.state.OrderWaitingState
import app.ui5.AddressListView
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.waiting.DriverWaiting
import app.waiting.FreeWaiting

/** The order-waiting sheet's store: a [ProfileViewModel], as the sheet's clear lambda (ViewModelActionLambda 6) takes it. */
class OrderWaitingStore(
    state: OrderWaitingState,
    reducer: AddressListView,
    interactor: OrderWaitingViewModel,
) : ProfileViewModel(state, reducer, interactor) {

    /** Whether the sheet's order has loaded (its state no longer loading). */
    val loadedState: kotlinx.coroutines.flow.StateFlow<Boolean> = stateFlowReadOnly
        .map { !(it as OrderWaitingState).loading }
        .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, !state.loading)

    /** Each order update for the sheet ends its loading state; the arrival job checks the sheet's order. */
    fun onOrderEvent(event: Any?) {
        dispatch(OrderWaitingLoaded)
        val orderId = when (val waiting = (stateFlowReadOnly.value as OrderWaitingState).waitingType) {
            is DriverWaiting -> waiting.orderId
            is FreeWaiting -> waiting.orderId
            else -> return
        }
        val order = (event as? OrdersInfoMapSharedModel)?.map?.get(orderId)
        val controller = EventDispatcher(1, this, OrderWaitingStore::class.java, "onArrivalEvent", "onArrivalEvent(Ljava/lang/Object;)V", 0, 29)
        scope.launch { collectArrivalState(controller, order as app.model3.OrderInfoSharedModel?) }
    }

    /** The sheet's "I'm coming out": the driver is told, then the sheet closes. */
    override fun handleIntent(intent: Any?) {
        if (intent != ComingOutClicked) return
        val orderId = when (val waiting = (stateFlowReadOnly.value as OrderWaitingState).waitingType) {
            is DriverWaiting -> waiting.orderId
            is FreeWaiting -> waiting.orderId
            else -> return
        }
        scope.launch {
            (interactor as OrderWaitingViewModel).comingOut(orderId)
            exitHandler?.tryEmit(Unit)
        }
    }

    /** The arrival job's events: no driver waits any more, the sheet closes; the free waiting is over, the sheet says so. */
    fun onArrivalEvent(event: Any?) {
        when (event) {
            DriverNotWaiting -> exitHandler?.tryEmit(Unit)
            FreeWaitingOver -> dispatch(FreeWaitingEnded)
        }
    }
}

/** The order-waiting sheet's "I'm coming out" button. */
object ComingOutClicked
