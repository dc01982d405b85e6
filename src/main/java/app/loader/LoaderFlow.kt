package app.loader

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.otp.OtpInteractor
import app.otp.state.PolicyWrapper
import app.state.Action
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The select-offer sheet's store. */
class LoaderFlow(
    state: PolicyWrapper,
    reducer: AddressListView,
    interactor: OtpInteractor,
) : BaseViewModel(state, reducer, interactor)

/** Dispatches each state change the interactor emits into the store; other values are ignored. */
class LoaderCollector(private val store: LoaderFlow, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.dispatch(value)
        }
    }
}
