package paymentmethodscreen

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import paymentmethods.PaymentMethodStore
import paymentmethodstate.OptionSelected

/** The payment method screen's view model (FlowFactory case 15). */
class PaymentMethodScreenModel(state: BaseState, reducer: AddressListView, store: PaymentMethodStore) : BaseViewModel(state, reducer, store)

/** Shows each method the user picks as the selected one, and keeps it as the store's result. */
class CollectSelections(private val vm: PaymentMethodScreenModel, private val store: PaymentMethodStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.result = value
        vm.reduce(OptionSelected(value))
    }
}
