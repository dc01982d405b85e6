package routemapscreen

import app.config.secondary.OrderRouteDispatcher
import app.contact.ContactFlagA
import app.contact.ContactNameChanged
import app.contact.ContactPhoneChanged
import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.order.intent.TwoPartPayload
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import orders.OrderToAnotherModel
import ordertoanother.OrderToAnotherIntent
import routemapstate.ActiveChanged

/**
 * The order-for-someone-else sheet's view model (FlowFactory case 11): the name typed goes to its
 * state; confirmed, the passenger's name and phone go to the order being drafted (the order use
 * case's [TwoPartPayload]) and the sheet closes.
 */
class OrderRouteScreenModel(state: BaseState, reducer: AddressListView, @JvmField val store: OrderRouteDispatcher) :
    BaseViewModel(state, reducer, store) {

    override fun handleIntent(intent: Any?) {
        when (intent) {
            is OrderToAnotherIntent.NameChanged -> reduce(ContactNameChanged(intent.name))
            OrderToAnotherIntent.Confirm -> {
                val current = state.value as OrderToAnotherModel
                store.orderUseCase.actionReceiver.intents.post(TwoPartPayload(current.name, current.phone))
                store.holder.exit()
            }
        }
    }
}

/**
 * The phone field's callbacks of the sheet (FlowFactory case 11 hands them to the field): kind 0 its
 * action button (confirms the sheet), kind 1 whether the number typed is valid (an invalid one is shown
 * as an error).
 */
class MapCallback(private val vm: OrderRouteScreenModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> vm.performIntent(OrderToAnotherIntent.Confirm)
            else -> vm.reduce(ContactFlagA(value != true))
        }
    }
}

/** The number typed in the phone field (kind 0 the dynamic field's, kind 1 the masked one's) goes to the sheet's state. */
class MarkerCallback(private val vm: OrderRouteScreenModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(phone: Any?) {
        vm.reduce(ContactPhoneChanged(phone as String))
    }
}

/** Sets the sheet's second flag from the store's setting (which phone field it shows). */
class ObserveRoute(private val vm: OrderRouteScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(ActiveChanged(vm.store.useAlternativeConfig))
    }
}
