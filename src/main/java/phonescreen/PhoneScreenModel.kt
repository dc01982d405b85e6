package phonescreen

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import phone.PhoneStore
import phonestate.PhoneRequested

/** The phone screen's view model (FlowFactory case 8). */
class PhoneScreenModel(state: BaseState, reducer: AddressListView, store: PhoneStore) : BaseViewModel(state, reducer, store)

/** Asks for the user's phone when none is known: the screen shows the request running. */
class RequestPhone(private val vm: PhoneScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(PhoneRequested(true))
    }
}
